/*
 * Asks the user yes or no about rating the app. The answer goes to the listener from setListener
 * as true for yes and false for no; with no listener a click only dismisses.
 */
package com.galteren.android.core.lib.presentation.view.feedback

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Window
import com.galteren.android.core.lib.R

class AppRatingDialog(context: Context) : AlertDialog(context), DialogInterface.OnClickListener {

    private var listener: ((Boolean) -> Unit)? = null

    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    /**
     * Message and buttons are set before super.onCreate, which lays out the dialog from them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setMessage(context.getString(R.string.app_rating_rate_us))
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.yes), this)
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.no), this)
        super.onCreate(savedInstanceState)
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        listener?.invoke(which == DialogInterface.BUTTON_POSITIVE)
        dismiss()
    }
}
