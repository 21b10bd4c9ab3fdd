/*
 * Shows an option card with header, title and description texts read from XML attributes, plus a
 * drop-down button. The whole card is its own click listener and reports each tap to a callback
 * that can only be passed through the constructors. The one-, two- and three-argument forms pass
 * no callback, so cards inflated from XML report nothing. setCardEnabled pairs the enabled state
 * with the button's visibility.
 */
package com.galteren.android.quiz.module.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.galteren.android.quiz.module.R

class SimpleOptionCardItem : LinearLayout, View.OnClickListener {

    lateinit var txtHeader: TextView
    lateinit var txtTitle: TextView
    lateinit var txtDesc: TextView
    lateinit var ivDropDownBtn: ImageButton

    private var headerText: String? = ""
    private var titleText: String? = ""
    private var descText: String? = ""

    private var listener: ((selectedValue: Int) -> Unit)? = null

    /**
     * Passing null as the fourth argument selects the listener constructor, since null cannot be
     * an Int defStyleRes.
     */
    constructor(context: Context) : this(context, null, 0, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, null)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, null)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, listener: ((selectedCardId: Int) -> Unit)? = null) : super(context, attrs, defStyleAttr) {
        this.listener = listener
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int, listener: ((selectedCardId: Int) -> Unit)? = null) : super(context, attrs, defStyleAttr, defStyleRes) {
        this.listener = listener
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        attrs?.let { attributeSet ->
            context.theme.obtainStyledAttributes(attributeSet, R.styleable.SimpleOptionCardItem, 0, 0).apply {
                // A missing attribute gives null here, which the TextView shows as empty text.
                // Without attributes, the fields keep their empty strings.
                headerText = getString(R.styleable.SimpleOptionCardItem_headerText)
                titleText = getString(R.styleable.SimpleOptionCardItem_titleText)
                descText = getString(R.styleable.SimpleOptionCardItem_descText)

                recycle()
            }
        }
        setup()
    }

    private fun setup() {
        LayoutInflater.from(context).inflate(R.layout.simple_option_card_item, this, true).apply {
            txtHeader = findViewById(R.id.txt_option_card_header)
            txtTitle = findViewById(R.id.txt_option_card_title)
            txtDesc = findViewById(R.id.txt_option_card_description)
            ivDropDownBtn = findViewById(R.id.ib_simple_option_card_drop)
        }
        txtHeader.text = headerText
        txtTitle.text = titleText
        txtDesc.text = descText
        setOnClickListener(this)
    }

    /**
     * Enables or disables the card; the drop-down button is only shown while it is enabled
     *
     * @param enabled New enabled state of the card
     *
     */
    fun setCardEnabled(enabled: Boolean) {
        // Calling setEnabled on the layout does not change its child views; GONE also frees the
        // button's space.
        setEnabled(enabled)
        ivDropDownBtn.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun onClick(view: View?) {
        // Reports 0 on every tap, whatever view was clicked.
        listener?.invoke(0)
    }
}
