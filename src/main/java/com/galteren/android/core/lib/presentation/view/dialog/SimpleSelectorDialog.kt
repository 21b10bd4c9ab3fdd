/*
 * A bottom-anchored, full-width dialog that lists the strings in items as tappable rows. Each row
 * shows an item with its description below it. When the dialog is first created, onCreate finds
 * its views, styles the window and calls inflateList to build the rows. That means title, items,
 * descriptions and listener must be set before the first show(). A tap on a row reports that row's
 * index to listener.
 */
package com.galteren.android.core.lib.presentation.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

class SimpleSelectorDialog(context : Context, themeResId : Int = R.style.DialogSlideAnim) : Dialog(context, themeResId) {

    private lateinit var container : LinearLayout
    private lateinit var tvTitle : AppFontTextView
    private lateinit var ibClose : AppCompatImageButton

    /**
     * Receives the index of the tapped row; the dialog does not dismiss itself on a tap, so the
     * caller decides whether to close it.
     */
    var listener : ((Int) -> Unit)? = null
    var items : List<String> = listOf()
    /**
     * Must hold at least as many entries as items, because row n reads descriptions[n] and a
     * shorter list throws IndexOutOfBoundsException.
     */
    var descriptions : List<String> = listOf()
    var title : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setContentView, since window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.simple_selector_dialog)

        container = findViewById(R.id.ll_simple_selector_container)
        tvTitle = findViewById(R.id.tv_simple_selector_title)
        ibClose = findViewById(R.id.ib_simple_selector_close)


        // full-width, bottom-anchored, transparent background
        window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val wlp: WindowManager.LayoutParams = window.attributes
            wlp.gravity = Gravity.BOTTOM
            window.attributes = wlp
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        ibClose.setOnClickListener { dismiss() }

        // Runs only on the first creation, so later changes to items or title are not drawn on a
        // re-show.
        inflateList()
    }

    private fun inflateList() {

        // Clears existing rows so that building again does not duplicate them.
        container.removeAllViews()

        tvTitle.text = title

        items.forEachIndexed { index, i ->

            val titleText = i
            val descriptionText = descriptions[index]

            // layout
            val optionLayout = LinearLayout(context)
            val optionParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            optionLayout.orientation = LinearLayout.VERTICAL

            // texts
            val titleTextView = AppFontTextView(context)
            titleTextView.fontName = titleTextView.context.getString(R.string.font_helvetica_neue_bold)
            titleTextView.text = titleText
            titleTextView.setTextColor(titleTextView.context.getColor(R.color.md_black_1000))

            val descriptionTextView = AppFontTextView(context)
            descriptionTextView.text = descriptionText

            // divider
            val divider = View(context)
            // The divider is 1dp tall, with 10dp of space above and below it.
            val dividerParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dpToPx(divider.context, 1).toInt())
            dividerParams.setMargins(0, (PixelUtil.dpToPx(divider.context, 10).toInt()), 0, PixelUtil.dpToPx(divider.context, 10).toInt())
            divider.layoutParams = dividerParams
            divider.setBackgroundColor(ContextCompat.getColor(divider.context, R.color.lt_gray))

            // listeners
            optionLayout.setOnClickListener { listener?.invoke(index) }

            // hierarchy
            optionLayout.addView(titleTextView)
            optionLayout.addView(descriptionTextView)
            // Dividers go only between rows; with 3 items, lastIndex is 2, so rows 0 and 1 get one
            // and the last row does not.
            if(index < items.lastIndex) optionLayout.addView(divider)
            container.addView(optionLayout, optionParams)
        }
    }

}
