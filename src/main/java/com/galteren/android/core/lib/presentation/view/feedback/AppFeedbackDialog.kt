/*
 * Asks whether the user enjoys the app. Yes opens the rating dialog and No opens the
 * customer-support dialog, and the choice made there is forwarded to listener. This dialog then
 * closes.
 */
package com.galteren.android.core.lib.presentation.view.feedback

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Window
import com.galteren.android.core.lib.R

class AppFeedbackDialog(context: Context) : AlertDialog(context), DialogInterface.OnClickListener {

    interface EventListener {
        fun onAgreeToRateApp()
        fun onRefuseToRateApp()
        fun onAgreeToGiveFeedback()
        fun onRefuseToGiveFeedback()
    }

    var listener : EventListener? = null
    /**
     * Built on first use and reused for every later Yes tap.
     */
    private val ratingDialog by lazy { AppRatingDialog(context) }
    private val customerSupportDialog by lazy { AppCustomerSupportDialog(context) }

    override fun onCreate(savedInstanceState: Bundle?) {

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back and outside taps cannot close it, so only the two buttons can.
        setCancelable(false)
        setMessage(String.format(context.getString(R.string.app_rating_are_you_enjoying), context.getString(R.string.label_app_name)))
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.yes), this)
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.no), this)

        // The message and buttons are set before super.onCreate, which builds the alert layout
        // from them.
        super.onCreate(savedInstanceState)
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {

        // Any value other than the positive button, including the negative one, leads to the
        // customer-support path.
        when(which) {
            DialogInterface.BUTTON_POSITIVE -> {
                ratingDialog.setListener { listener?.run { if (it) onAgreeToRateApp() else onRefuseToRateApp() } }
                ratingDialog.show()
            }
            else -> {
                customerSupportDialog.setListener { listener?.run { if (it) onAgreeToGiveFeedback() else onRefuseToGiveFeedback() } }
                customerSupportDialog.show()
            }
        }

        // Closes this prompt after the follow-up dialog is shown, so only the follow-up stays on
        // screen.
        dismiss()
    }

    override fun show() {
        super.show()

        // getButton works only once the dialog has been created, which is why the colours are set
        // after super.show().
        getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
        getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
    }
}
