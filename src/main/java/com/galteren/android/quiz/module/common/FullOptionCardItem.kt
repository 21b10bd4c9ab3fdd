/*
 * A LinearLayout card that reads optional XML attributes, inflates its own layout and shows a
 * header, a title and a list count. Every constructor ends in init, which copies the styled
 * attributes into fields and then calls setup. Setup inflates the layout, binds the views and
 * applies the fields, so the lateinit views are ready once construction returns. After that,
 * callers can toggle the enabled state and the drop-down button, or change the title and count
 * typefaces.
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

class FullOptionCardItem : LinearLayout {

    // Views from layout file
    lateinit var txtHeader: TextView
    lateinit var txtTitle: TextView
    lateinit var txtListSize: TextView
    lateinit var ivDropDownBtn: ImageButton

    private var headerText: String? = ""
    private var titleText: String? = ""
    private var descText: String? = ""
    private var imgResId = 0
    private var listSize = 0
    /**
     * Defaults to true, so the header shows when there are no attributes or showHeader is missing.
     */
    private var showHeader: Boolean = true

    /**
     * Chains to the three-argument constructor with null attributes, so only the field defaults
     * apply.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
    ) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // With null attrs, as for views built in code, the defaults stay and setup still runs.
        if (attrs != null) {
            val typedArray = this.context.theme
                .obtainStyledAttributes(attrs, R.styleable.FullOptionCardItem, 0, 0)

            headerText = typedArray.getString(R.styleable.FullOptionCardItem_headerText)
            titleText = typedArray.getString(R.styleable.FullOptionCardItem_titleText)
            descText = typedArray.getString(R.styleable.FullOptionCardItem_descText)
            imgResId = typedArray.getInteger(R.styleable.FullOptionCardItem_srcImg, 0)
            listSize = typedArray.getInteger(R.styleable.FullOptionCardItem_listSize, 0)
            showHeader = typedArray.getBoolean(R.styleable.FullOptionCardItem_showHeader, true)

            // Returns the TypedArray once its values are copied, and it must not be read
            // afterwards.
            typedArray.recycle()
        }

        setup()
    }

    private fun setup() {
        // Passing attachToRoot as true puts the inflated children directly under this layout, so
        // the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.full_option_card_item, this, true)

        // Initialize View objects from XML file
        txtHeader = findViewById(R.id.txt_full_option_card_header)
        txtTitle = findViewById(R.id.txt_full_option_card_title)
        txtListSize = findViewById(R.id.tv_full_option_list_size)
        ivDropDownBtn = findViewById(R.id.ib_full_option_card_drop)

        txtHeader.text = headerText
        txtTitle.text = titleText
        // Shown as a number string, so listSize 3 gives the text 3, and 0 when the attribute is
        // missing.
        txtListSize.text = listSize.toString()
        // GONE rather than INVISIBLE, so a hidden header takes no space.
        txtHeader.visibility = if (showHeader) View.VISIBLE else View.GONE
    }

    fun setCardEnabled(enabled: Boolean) {
        this.isEnabled = enabled

        // Disabling also takes the drop-down button out of the layout, and enabling shows it
        // again.
        ivDropDownBtn.visibility = if (enabled) VISIBLE else GONE
    }

    fun setTitleTypeface(style: Int) {
        // Keeps the current typeface family and applies the given style, such as Typeface.BOLD.
        txtTitle.setTypeface(txtTitle.typeface, style)
    }

    fun setListSizeTypeface(style: Int) {
        txtListSize.setTypeface(txtListSize.typeface, style)
    }
}
