/*
 * Provides a numeric stepper made of a header, an editable number, and decrement and increment
 * buttons, configured from XML attributes. Button taps, typed text and calls to setCurrentNumber
 * all end up in value. setCurrentNumber writes it back into the text field and, with enableRange
 * on, keeps it between minValue and maxValue. The text watcher runs again after each setText, but
 * it only acts when the parsed number differs from value, so the rewrite does not loop.
 */
package com.galteren.android.quiz.module.common

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.galteren.android.quiz.module.R

class SimpleNumberSelectorItem : LinearLayout, View.OnClickListener, TextWatcher {

    private var headerTxt: String = ""
    lateinit var txtHeader: TextView
    lateinit var etValue: EditText
    lateinit var btnDecrement: ImageButton
    lateinit var btnIncrement: ImageButton

    private var listener: ((selectedValue: Int) -> Unit)? = null

    var minValue = 1

    /**
     * Lowering the maximum also clamps value, but only the field changes; the text and the
     * listener are left as they are.
     */
    var maxValue = 1000
        set(updatedMaxValue) {
            field = updatedMaxValue
            if (value > updatedMaxValue) {
                value = updatedMaxValue
            }
        }

    var value = 1

    var enableRange = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        attrs?.let { attributeSet ->
            context.theme.obtainStyledAttributes(attributeSet, R.styleable.SimpleNumberSelectorItem, 0, 0).apply {
                // Without the headerText attribute the header stays empty.
                headerTxt = getString(R.styleable.SimpleNumberSelectorItem_headerText) ?: ""
                // With attributes present, absent entries default to value 0, minimum 0 and
                // maximum 1000, unlike the field defaults kept when there are no attributes.
                value = getInteger(R.styleable.SimpleNumberSelectorItem_value, 0)
                minValue = getInteger(R.styleable.SimpleNumberSelectorItem_minValue, 0)
                maxValue = getInteger(R.styleable.SimpleNumberSelectorItem_maxValue, 1000)
                recycle()
            }
        }
        setup()
    }

    private fun setup() {
        LayoutInflater.from(context).inflate(R.layout.simple_number_selector_item, this, true).apply {
            txtHeader = findViewById(R.id.txt_number_selector_header)
            etValue = findViewById(R.id.et_number_value)
            btnDecrement = findViewById(R.id.btn_decrement)
            btnIncrement = findViewById(R.id.btn_increment)
        }
        // The views must be bound before this call. The watcher is attached only afterwards, so
        // the initial text does not reach afterTextChanged.
        setCurrentNumber(value)
        txtHeader.text = headerTxt
        etValue.inputType = InputType.TYPE_CLASS_NUMBER
        etValue.addTextChangedListener(this)
        btnDecrement.setOnClickListener(this)
        btnIncrement.setOnClickListener(this)
    }

    fun setCurrentNumber(value: Int) {
        // Without a maximum, the given value becomes the maximum
        if (maxValue == 0) {
            // For example, a maximum of 0 and a value of 5 make the range 1 to 5.
            maxValue = value
            minValue = 1
        }

        if (enableRange) {
            // Button state is computed from the requested number, before any clamping. Example:
            // with a range of 1 to 10 and a value of 15, it stores 10, shows "10" and reports 10.
            applyStateByValue(value)
            if (value > maxValue || value < minValue) {
                value.also {
                    value.let {
                        this.value = if (value > maxValue) maxValue else minValue
                        etValue.setText(this.value.toString())
                        etValue.setSelection(etValue.text?.length ?: 0)
                        // The watcher sees no change, so the listener is told the corrected value.
                        informListener(this.value)
                    }
                }
            } else {
                this.value = value
                etValue.setText(value.toString())
                etValue.setSelection(etValue.text?.length ?: 0)
            }
        } else {
            // With the range off, any number is stored and shown, and the button state is not
            // touched.
            this.value = value
            etValue.setText(value.toString())
            etValue.setSelection(etValue.text?.length ?: 0)
        }
    }

    private fun applyStateByValue(value: Int) {
        // While the view is disabled nothing changes, so both buttons stay off. The when takes
        // only the first match: if minValue equals maxValue, only increment is disabled.
        if (isEnabled) {
            btnIncrement.isEnabled = true
            btnDecrement.isEnabled = true
            when (value) {
                maxValue -> btnIncrement.isEnabled = false
                minValue -> btnDecrement.isEnabled = false
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        etValue.isEnabled = enabled
        btnIncrement.isEnabled = enabled
        btnDecrement.isEnabled = enabled
    }

    /**
     * Attach a listener to let other classes know that the value of the number selector changed
     *
     * @param listener Listener to attach and notify changes
     *
     */
    fun setOnChangeListener(listener: (selectedValue: Int) -> Unit) {
        this.listener = listener
    }

    /**
     * Inform our listener about changes in the value of the number selector
     *
     * @param currentValue Updated value of the number selector
     *
     */
    private fun informListener(currentValue: Int) {
        listener?.invoke(currentValue)
    }

    /**
     * Method triggered when the number of the selector is updated,
     * from the input validation method
     *
     * @param newNumber Updated/entered number
     *
     */
    private fun handleAfterTextChanged(newNumber: Int) {
        val currentValue = value
        // Only zero or negative numbers and numbers above maxValue are corrected; any other number
        // is stored as typed. Example: with a maximum of 10 and a value of 4, typing 25 rewrites
        // the text to "10" and reports 10, while typing 0 restores "4" and reports 4.
        if (currentValue != newNumber) {
            val updatedValue = if (newNumber <= 0) {
                setCurrentNumber(currentValue)
                currentValue
            } else if (newNumber > maxValue) {
                setCurrentNumber(maxValue)
                maxValue
            } else {
                value = newNumber
                newNumber
            }

            // Notify the listener about the resulting value
            informListener(updatedValue)
        }
    }

    /**
     * Empty text fails the number check in afterTextChanged, so callers use this to reset the
     * field to minValue.
     */
    fun handleEmptyValue() {
        setCurrentNumber(minValue)
    }

    override fun afterTextChanged(text: Editable?) {
        val updatedNumber = text.toString()
        if (isANumber(updatedNumber)) {
            // The pattern also admits a minus sign and decimals. "2.5" fails toIntOrNull and is
            // ignored, while "-3" reaches the zero-or-negative branch.
            updatedNumber.toIntOrNull()?.let { handleAfterTextChanged(it) }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // value is changed first, so setCurrentNumber receives the new number, and the watcher
            // then finds the text equal and stays silent.
            R.id.btn_increment -> if (isEnabled && value < maxValue) {
                setCurrentNumber(++value)
                informListener(value)
            }
            // The lower bound checked here is 1. With enableRange on, setCurrentNumber then
            // applies minValue.
            R.id.btn_decrement -> if (isEnabled && value > 1) {
                setCurrentNumber(--value)

                informListener(value)
            }
        }
    }

    private fun isANumber(text: String) = """-?\d+(\.\d+)?""".toRegex().matches(text)

    /**
     * Only afterTextChanged is used; these two callbacks exist to satisfy TextWatcher.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {  }
}
