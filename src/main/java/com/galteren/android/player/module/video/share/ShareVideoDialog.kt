/*
 * Shows a bottom-anchored share sheet that cannot be cancelled and passes three button taps to an
 * optional EventListener. onCreate sets up the window and layout, binds the four buttons, then
 * wires them. Each click reads listener at tap time, so it can be set or swapped after showing.
 * While it is null, the three share taps do nothing.
 */
package com.galteren.android.player.module.video.share

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.galteren.android.core.lib.presentation.view.button.AppCircularButton
import com.galteren.android.core.lib.presentation.view.button.AppFontButton
import com.galteren.android.player.module.R

class ShareVideoDialog(context: Context, themeResId: Int = R.style.DialogSlideAnim) :
    Dialog(context, themeResId) {

    /**
     * Each callback fires once per tap, and the dialog does not dismiss after any of them, so the
     * receiver decides whether to close it.
     */
    interface EventListener {
        fun onClickPostToFacebook()
        fun onClickPostToTwitter()
        fun onClickFollowInstagram()
    }

    var listener: EventListener? = null

    private lateinit var btnShareFacebook: AppFontButton
    private lateinit var btnShareTwitter: AppFontButton
    private lateinit var btnFollowInstagram: AppFontButton
    private lateinit var btnClose: AppCircularButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.share_video_dialog)
        // Back presses and outside touches no longer close the dialog, so btnClose is the dialog's
        // own way to dismiss itself.
        setCancelable(false)

        // Full width with wrapped height: together with bottom gravity and a transparent
        // background, the layout sits as a sheet along the screen's bottom edge.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The attributes are read, changed and assigned back so the window applies the new
        // gravity.
        val windowAttributes = window?.attributes
        windowAttributes?.gravity = Gravity.BOTTOM
        window?.attributes = windowAttributes
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        btnShareFacebook = findViewById(R.id.btn_share_on_facebook)
        btnShareTwitter = findViewById(R.id.btn_share_on_twitter)
        btnFollowInstagram = findViewById(R.id.btn_follow_on_instagram)
        btnClose = findViewById(R.id.icb_share_close)

        btnShareFacebook.setOnClickListener {
            listener?.onClickPostToFacebook()
        }

        btnShareTwitter.setOnClickListener {
            listener?.onClickPostToTwitter()
        }

        btnFollowInstagram.setOnClickListener {
            listener?.onClickFollowInstagram()
        }

        btnClose.setOnClickListener {
            dismiss()
        }
    }
}
