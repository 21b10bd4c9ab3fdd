/*
 * Describes how a keyboard's enter key looks: subclasses supply its label and its enabled,
 * disabled and pressed backgrounds, while the text colors and delete icon have defaults they may
 * override.
 */
package com.galteren.android.core.lib.presentation.view.keyboard

import android.graphics.Color
import androidx.annotation.DrawableRes
import com.galteren.android.core.lib.R

abstract class EnterKeyboardButtonView {
    abstract val text: String
    open val enabledTextColor: Int = Color.WHITE
    open val disabledTextColor: Int = Color.LTGRAY
    @DrawableRes
    open val deleteIconResource: Int = R.drawable.ic_keyboard_delete

    @DrawableRes
    abstract fun getEnableBackgroundResource(): Int

    @DrawableRes
    abstract fun getDisableBackgroundResource(): Int

    @DrawableRes
    abstract fun getPressedBackgroundResource(): Int
}
