/*
 * Hosts a KeyboardView that loads its keys from an XML layout and then paints its own key
 * backgrounds, labels and delete icon over the default rendering. Keys are split into enabled and
 * disabled lists according to allowAll, the allowed characters and the space and enter switches,
 * and each list is drawn with its own colours. Presses flow through onPress and onRelease, which
 * only track the highlighted key and redraw, and through onKey, which forwards letters, delete,
 * space and enter to EventListener. The outer view owns the shared state (allowedChars, allowAll,
 * both key lists and the pressed key code), and the inner view reads and writes it directly. Any
 * change to that state only reaches the screen after addAllDisabledKeys rebuilds the lists and the
 * view is invalidated.
 */
package com.galteren.android.core.lib.presentation.view.keyboard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.utils.string.toUpperCase

/**
 * Callers configure the keyboard through these properties; each setter stores the value and
 * forwards it to the inner view when that view exists, which it never does in edit mode.
 */
class TypingKeyboardView : FrameLayout {

    companion object {
        private const val TAG = "TypingKeyboardView"
    }

    /**
     * Receives the events forwarded by the inner onKey; while it is null, key presses are dropped.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var listener: EventListener? = null
    /**
     * Created in setup; it stays null in edit mode, so every forwarding setter then does nothing.
     */
    private var actualKeyboard: SmallKeyboardView? = null

    @Suppress("MemberVisibilityCanBePrivate")
    var bgColor: Int = 0
        /**
         * Sets background color of the keyboard
         */
        set(value) {
            field = value
            // When init assigns this from XML, actualKeyboard is still null, so setup applies the
            // colour afterwards.
            actualKeyboard?.setBackgroundColor(value)
        }
    /**
     * Code of the key held down, or 0 when none is; onPress sets it, onRelease clears it, and
     * onDraw compares each enabled key against it to choose the pressed background.
     */
    private var currentPressedKey = 0
    /**
     * Lazy so resources are read only once the view is attached to a context; the inner onDraw
     * overwrites its colour on every key, and the edit-mode placeholder also uses it.
     */
    private val textPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            textSize = resources.getDimension(R.dimen.key_label_size)
            color = Color.DKGRAY
        }
    }

    /**
     * Used only for the enter key's label, whose colour comes from customEnterView.
     */
    private val functionKeyTextPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            textSize = resources.getDimension(R.dimen.function_key_label_size)
            color = Color.DKGRAY
        }
    }
    /**
     * Supplies the enter key's label, text colours and backgrounds and the delete icon resource;
     * onDraw dereferences it with !!, so it must be set before any enter or delete key is drawn.
     */
    internal var customEnterView: EnterKeyboardButtonView? = null
    /**
     * Decoded once, on the first draw of a delete key; replacing customEnterView later does not
     * change the icon.
     */
    private val deleteIconBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(
            context.resources,
            customEnterView?.deleteIconResource!!
        )
    }
    /**
     * Both lists are cleared and rebuilt together by addAllDisabledKeys; a key appears in neither
     * while allowAll is false and allowedChars is null or blank.
     */
    private val listOfDisabledKeys = mutableListOf<Keyboard.Key>()
    private val listOfEnabledKeys = mutableListOf<Keyboard.Key>()
    /**
     * Written from XML, by the inner setAllowedChars and by allowAll = true; every list rebuild
     * reads the current value.
     */
    private var allowedChars: String? = ""

    /**
     * Enables, disables space button. It's enabled by default.
     */
    var enableSpace: Boolean = true
        set(value) {
            field = value
            actualKeyboard?.enableSpace = value
        }

    /**
     * Enables, disabled enter button. Is enabled by default.
     */
    var enableEnter: Boolean = true
        set(value) {
            field = value
            actualKeyboard?.enableEnter = value
        }


    /**
     * Sets xml to be loaded as keyboard.
     * @param keyboardConfigXml keyboard layout xml
     */
    var keyboardConfigXml: Int = R.xml.qwerty
        set(value) {
            // The inner setter builds a new Keyboard and rebuilds the lists. This default only
            // reaches the inner view when the property is assigned; until then the inner view uses
            // its own default layout.
            actualKeyboard?.keyboardConfigXml = value
            field = value
        }
    var duration: Long = 200L
    /**
     * If enabled, all keys are allowed and the allowed characters are cleared.
     */
    var allowAll = true
        set(value) {
            field = value
            // For example, setting allowAll to true after setAllowedChars("abc") drops "abc", so a
            // later switch back to false with no new characters leaves both lists empty.
            if (value) allowedChars = ""
            actualKeyboard?.setAllowedChars(allowedChars)

        }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // attrs is null when the view is built from code; allowedChars then stays "" and bgColor
        // stays 0.
        if(attrs != null) {
            val attributes = context.theme
                .obtainStyledAttributes(attrs, R.styleable.TypingKeyboardView, 0, 0)
            // Stored even though the lists ignore it while allowAll keeps its default of true.
            allowedChars = attributes.getString(R.styleable.TypingKeyboardView_allowedCharacters)
            bgColor = attributes.getColor(R.styleable.TypingKeyboardView_bgColor, 0)
        }
        setup()
    }

    private fun setup() {
        // Skipping creation in the layout editor leaves actualKeyboard null and makes onDraw show
        // the placeholder text instead.
        if (isInEditMode) return
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }
        actualKeyboard = SmallKeyboardView(context).apply {
            layoutParams = params
        }
        addView(actualKeyboard)
        // A colour of 0 is treated as unset, so a fully transparent black background cannot be
        // chosen this way.
        if (bgColor != 0) actualKeyboard?.setBackgroundColor(bgColor)
    }

    /**
     * Sets list of allowed characters. Placing list of allowed character will disable all keys except of function keys that
     * are not in the list. It doesn't matter if it's capital or not.
     * @param allowedChars string of allowed characters starting from the left.
     */
    fun setAllowedChars(allowedChars: String?) {
        // The inner view stores the value in this view's allowedChars field, so later rebuilds
        // reuse it.
        actualKeyboard?.setAllowedChars(allowedChars)
    }

    fun setCustomEnterView(enterView: EnterKeyboardButtonView) {
        customEnterView = enterView
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Draws centred placeholder text, since no inner keyboard exists in edit mode.
        if (isInEditMode && canvas != null) {
            canvas.drawText(
                "Typing keyboard",
                (width / 2).toFloat(),
                (height / 2).toFloat(),
                textPaint
            )
        }
    }

    /**
     * Acts as its own OnKeyboardActionListener, so pressing a key both triggers a redraw and
     * produces events for the outer listener.
     */
    inner class SmallKeyboardView :
        KeyboardView, KeyboardView.OnKeyboardActionListener {

        private val TAG = SmallKeyboardView::class.java.simpleName

        @Suppress("PrivatePropertyName")
        private var customKeyboard: Keyboard? = null
        /**
         * Reused for every label measurement to avoid allocating a Rect on each draw.
         */
        private var textBounds = Rect()
        /**
         * Gets keyboard button settings
         */
        var keyboardBtnSettings: KeyboardButtonSettings = KeyboardButtonSettings()
            set(value) {
                field = value
                // Rebuilds the lists but does not invalidate, so the change shows on the next
                // redraw.
                addAllDisabledKeys(allowedChars)
            }

        /**
         * Enables, disables space button. It's enabled by default.
         */
        var enableSpace: Boolean = true
            set(value) {
                field = value
                addAllDisabledKeys(allowedChars)
            }

        /**
         * Enables,  disables enter button. It's enabled by default.
         */
        var enableEnter: Boolean = true
            set(value) {
                field = value
                addAllDisabledKeys(allowedChars)
            }

        /**
         * Sets xml to be loaded as keyboard.
         * @param value keyboard layout xml
         */
        var keyboardConfigXml: Int = R.xml.quiz_keyboard_config
            set(value) {
                // The new Keyboard replaces the old one before the rebuild, because
                // addAllDisabledKeys reads keyboard.keys rather than this field.
                customKeyboard = Keyboard(context, value)
                keyboard = customKeyboard
                addAllDisabledKeys(allowedChars)
                field = value

            }

        constructor(context: Context) : this(context, null)
        constructor(context: Context, defStyleAttr: Int) : this(context, null, defStyleAttr)
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            init(attrs)
        }

        constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
        ) : super(context, attrs, defStyleAttr) {
            init(attrs)
        }

        constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int
        ) : super(context, attrs, defStyleAttr, defStyleRes) {
            init(attrs)
        }

        private fun init(attrs: AttributeSet?) {
            setup()
        }

        private fun setup() {
            // Without this guard, the layout editor would have to inflate the Keyboard XML.
            if (isInEditMode) return
            setupKeyboard()
            addAllDisabledKeys(allowedChars)
        }

        private fun setupKeyboard() {
            // Builds the keyboard from the current value of keyboardConfigXml, which is the field
            // default at construction time.
            customKeyboard = Keyboard(context, keyboardConfigXml)
            keyboard = customKeyboard
            // The platform key preview popup is turned off.
            isPreviewEnabled = false
            onKeyboardActionListener = this
        }

        /**
         * Sets list of allowed characters. Placing list of allowed character will disable all keys except of function keys that
         * are not in the list. It doesn't matter if it's capital or not.
         * @param allowedChars string of allowed characters starting from the left.
         */
        fun setAllowedChars(allowedChars: String?) {
            // Writes the outer field so that the setters above, which rebuild using allowedChars,
            // keep the same filter.
            this@TypingKeyboardView.allowedChars = allowedChars
            addAllDisabledKeys(allowedChars)
            invalidate()
        }

        @Suppress("UNUSED_VALUE")
        private fun addAllDisabledKeys(allowedChars: String?) {
            listOfDisabledKeys.clear()
            listOfEnabledKeys.clear()
            val array = keyboard.keys
            var allowedCharStringSet = allowedChars?.toUpperCase()
            array.forEach { key ->
                val firstKeyCode = key.codes[0]
                val label = KeyboardUtils.getKeyLetter(firstKeyCode).toString()
                val isFunctionKey = KeyboardUtils.isFunctionKey(firstKeyCode)
                // The code treats key code 62 as space and 10 as enter; these checks count only
                // when the key is also a function key.
                val isSpace = firstKeyCode == 62
                val isEnter = firstKeyCode == 10
                val isSpaceDisabled =
                    (!enableSpace && isFunctionKey && isSpace)
                val isEnterDisabled = (!enableEnter && isFunctionKey && isEnter)

                if (allowAll) {
                    if (isSpaceDisabled || isEnterDisabled) listOfDisabledKeys.add(key)
                    else listOfEnabledKeys.add(key)
                } else if (!allowedCharStringSet.isNullOrBlank()) {
                    if (isSpaceDisabled || isEnterDisabled) listOfDisabledKeys.add(key)

                    // contains is a substring test on the upper-cased allowed string, using the
                    // key letter from KeyboardUtils.
                    if (allowedCharStringSet!!.contains(label) || isFunctionKey)
                        listOfEnabledKeys.add(key)
                    else listOfDisabledKeys.add(key)
                }
            }
            Log.d(
                TAG,
                "addAllDisabledKeys ->" + " disabledKeys: ${listOfDisabledKeys.size}, enabledKeys: ${listOfEnabledKeys.size}"
            )
        }

        override fun onDraw(canvas: Canvas?) {
            // The platform draws the keyboard first, then the custom backgrounds and labels are
            // painted over each key, enabled keys before disabled ones.
            super.onDraw(canvas)
            Log.d(TAG, "onDraw -> listOfEnabledKeys: ${listOfEnabledKeys.size}")
            if (listOfEnabledKeys.isNotEmpty())
                listOfEnabledKeys.forEach { key ->
                    val code = key.codes[0]
                    val functionKey = KeyboardUtils.isFunctionKey(code)
                    val isEnterFunctionKey = functionKey && code == 10
                    val isDeleteFunctionKey = functionKey && code == Keyboard.KEYCODE_DELETE
                    val isPressed = code == currentPressedKey
                    val label =
                        if (isEnterFunctionKey) customEnterView?.text else key.label.toString()
                    // For enter, the pressed resource comes from customEnterView. Its enabled
                    // resource is used unless it returns 0, in which case the shared enabled
                    // background is used; other keys use the settings' pressed or enabled
                    // background.
                    val keyBackgroundResource = when {
                        isEnterFunctionKey && isPressed -> customEnterView?.getPressedBackgroundResource()
                        isEnterFunctionKey -> {
                            if (customEnterView?.getEnableBackgroundResource() == 0) keyboardBtnSettings.enableKeyBackgroundResource
                            else customEnterView?.getEnableBackgroundResource()
                        }
                        isPressed -> keyboardBtnSettings.pressedBackgroundResource
                        else -> keyboardBtnSettings.enableKeyBackgroundResource
                    }
                    val keyDrawable =
                        ContextCompat.getDrawable(context, keyBackgroundResource!!)
                    keyDrawable?.setBounds(
                        key.x,
                        key.y,
                        key.x + key.width,
                        key.y + key.height
                    )
                    keyDrawable?.draw(canvas!!)

                    // Both paints are recoloured on every key because they are shared across keys
                    // and states.
                    when {
                        isEnterFunctionKey -> functionKeyTextPaint.color =
                            customEnterView?.enabledTextColor!!
                        else -> {
                            functionKeyTextPaint.color = keyboardBtnSettings.enabledTextColor
                            textPaint.color = keyboardBtnSettings.enabledTextColor
                        }
                    }

                    if (isEnterFunctionKey) {
                        // The baseline sits half the text height below the key centre. For
                        // example, a key at y 0 with height 100 and text bounds height 30 gets a
                        // baseline at 65, which centres the glyphs vertically.
                        functionKeyTextPaint.getTextBounds(label, 0, label!!.length, textBounds)
                        canvas?.drawText(
                            label,
                            (key.x + key.width / 2).toFloat(),
                            (key.y + key.height / 2) + textBounds.height() / 2f,
                            functionKeyTextPaint
                        )
                    }
                    // The icon is offset inside the key; for a key 90 wide and 80 high at the
                    // origin, it is drawn at (20, 20).
                    if (isDeleteFunctionKey)
                        canvas?.drawBitmap(
                            deleteIconBitmap,
                            key.x + key.width / 4.5f,
                            key.y + key.height / 4f,
                            null
                        )
                    // Function keys other than enter and delete, such as space, get only a
                    // background and no label.
                    if (!functionKey) {
                        textPaint.color = keyboardBtnSettings.enabledTextColor
                        textPaint.getTextBounds(label, 0, label!!.length, textBounds)
                        canvas?.drawText(
                            label,
                            (key.x + key.width / 2).toFloat(),
                            (key.y + key.height / 2) + textBounds.height() / 2f,
                            textPaint
                        )
                    }
                }

            if (listOfDisabledKeys.isNotEmpty())
                listOfDisabledKeys.forEach { key ->
                    val code = key.codes[0]
                    val functionKey = KeyboardUtils.isFunctionKey(code)
                    val isEnterFunctionKey = functionKey && code == 10
                    val isDeleteFunctionKey = functionKey && code == Keyboard.KEYCODE_DELETE
                    val label = if (isEnterFunctionKey)
                        customEnterView?.text else key.label.toString()
                    // Disabled keys always use the shared disabled background, whatever their
                    // pressed state.
                    val keyBackgroundResource = keyboardBtnSettings.disabledKeyBackgroundResource
                    val keyDrawable =
                        ContextCompat.getDrawable(context, keyBackgroundResource)
                    // The disabled background is stretched below the key by 1.8 dp converted to
                    // pixels and truncated by toInt, so a value of 3.6 px adds 3 px.
                    val bottomViewHeight = PixelUtil.dpToPx(context, 1.8f).toInt()
                    keyDrawable?.setBounds(
                        key.x,
                        key.y,
                        key.x + key.width,
                        key.y + key.height + bottomViewHeight
                    )
                    keyDrawable?.draw(canvas!!)
                    // Enter keeps customEnterView's disabled colour; every other key takes the
                    // settings' disabled colour.
                    if (isEnterFunctionKey) functionKeyTextPaint.color =
                        customEnterView?.disabledTextColor!!
                    else {
                        functionKeyTextPaint.color = keyboardBtnSettings.disabledTextColor
                        textPaint.color = keyboardBtnSettings.disabledTextColor
                    }
                    if (isEnterFunctionKey) {
                        functionKeyTextPaint.getTextBounds(
                            label,
                            0,
                            label!!.length,
                            textBounds
                        )
                        canvas?.drawText(
                            label,
                            (key.x + key.width / 2).toFloat(),
                            (key.y + key.height / 2) + textBounds.height() / 2f,
                            functionKeyTextPaint
                        )
                    }
                    if (isDeleteFunctionKey)
                        canvas?.drawBitmap(
                            deleteIconBitmap,
                            key.x + key.width / 4.5f,
                            key.y + key.height / 4f,
                            null
                        )
                    if (!functionKey) {
                        textPaint.getTextBounds(label, 0, label!!.length, textBounds)
                        canvas?.drawText(
                            label,
                            (key.x + key.width / 2).toFloat(),
                            (key.y + key.height / 2) + textBounds.height() / 2f,
                            textPaint
                        )
                    }
                }
        }

        override fun onPress(primaryCode: Int) {
            // Storing the code and invalidating lets onDraw paint the pressed background while the
            // finger is down.
            currentPressedKey = primaryCode
            Log.d(TAG, "onPress: $currentPressedKey")
            invalidate()
        }

        override fun onRelease(primaryCode: Int) {
            // Resetting the code to 0 means no enabled key matches it on the next draw.
            currentPressedKey = 0
            Log.d(TAG, "onRelease: $currentPressedKey")
            invalidate()
        }

        /**
         * Letters are forwarded unless a disabled key has the same label. Delete is always
         * forwarded, while enter and space are forwarded only while enableEnter or enableSpace is
         * on, whatever the lists say.
         */
        override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
            val label = KeyboardUtils.getKeyLetter(primaryCode).toString()
            if (!KeyboardUtils.isFunctionKey(primaryCode)) {
                // The match is on key.label, so a letter whose key label differs from the
                // KeyboardUtils letter is never treated as disabled here.
                val disabled = listOfDisabledKeys.any { it.label == label }
                if (!disabled) this@TypingKeyboardView.listener?.onLetterPress(label)
            } else when (primaryCode) {
                Keyboard.KEYCODE_DELETE -> {
                    listener?.onDeletePress()
                }
                10 -> {
                    if (enableEnter) listener?.onReturnPress()
                }
                62 -> {
                    if (enableSpace) listener?.onSpacePress()
                }
            }
        }

        /**
         * Text input and swipe gestures are deliberately ignored.
         */
        override fun onText(text: CharSequence?) = Unit
        override fun swipeDown() = Unit
        override fun swipeLeft() = Unit
        override fun swipeRight() = Unit
        override fun swipeUp() = Unit

    }

    /**
     * Implemented by callers to receive presses; onLetterPress gets the letter from
     * KeyboardUtils.getKeyLetter as a String.
     */
    interface EventListener {

        fun onLetterPress(letter: String)

        fun onDeletePress()

        fun onSpacePress()

        fun onReturnPress()
    }

}
