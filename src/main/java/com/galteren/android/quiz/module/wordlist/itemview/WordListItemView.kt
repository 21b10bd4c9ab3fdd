/*
 * Shows one selectable row of a word list. The view inflates its layout into itself and caches the
 * child views, and the caller fills in the name, description, size and icon. The selected look
 * changes only through setIsSelected. A tap on the inner container only fires the stored callback
 * and changes no styling, so the caller must call setIsSelected itself.
 */
package com.galteren.android.quiz.module.wordlist.itemview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.quiz.module.R

class WordListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var llContainer: LinearLayout
    private lateinit var tvName: AppFontTextView
    private lateinit var tvDesc: AppFontTextView
    private lateinit var ivIcon: AppCompatImageView
    private lateinit var tvSize: AppFontTextView

    private var listener: (() -> Unit)? = null

    /**
     * The views are bound during construction, so every lateinit field is set before any public
     * setter can be called.
     */
    init {
        setup()
    }

    private fun setup() {
        inflate(context, R.layout.word_list_item_view, this)

        llContainer = findViewById(R.id.ll_word_list_container)
        tvName = findViewById(R.id.tv_word_list_name)
        tvDesc = findViewById(R.id.tv_word_list_desc)
        ivIcon = findViewById(R.id.iv_word_list_icon)
        tvSize = findViewById(R.id.tv_word_list_size)

        // The listener field is read at click time, so a listener set later takes effect without
        // rebinding the click handler.
        llContainer.setOnClickListener {
            listener?.invoke()
        }
    }

    fun setIsSelected(selected: Boolean) {
        // Each branch sets the container, name, description and icon, so toggling fully restores
        // the previous look; the size text is never restyled.
        if (selected) {
            llContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.lipstick_red))
            tvName.setTextColor(Color.WHITE)
            tvDesc.setTextColor(Color.WHITE)
            ivIcon.setColorFilter(Color.WHITE)
        } else {
            llContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            tvName.setTextColor(Color.BLACK)
            tvDesc.setTextColor(ContextCompat.getColor(context, R.color.lt_gray))
            ivIcon.setColorFilter(Color.BLACK)
        }
    }

    fun setShowIcon(show: Boolean) {
        // GONE also frees the icon's layout space, unlike INVISIBLE.
        ivIcon.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setIcon(imgResId: Int) {
        ivIcon.setImageResource(imgResId)
    }

    fun setName(name: CharSequence) {
        tvName.text = name
    }

    fun setDescription(desc: CharSequence) {
        tvDesc.text = desc
    }

    fun setSize(size: Int) {
        // The count is shown as plain decimal text, for example 12 becomes "12".
        tvSize.text = size.toString()
    }

    /**
     * Passing null makes later taps do nothing.
     */
    fun setOnSelectedListener(listener: (() -> Unit)?) {
        this.listener = listener
    }
}
