/*
 * Mutable look of ordinary keyboard keys: background drawables for enabled, pressed and disabled
 * keys plus text colors, each preset to a default the caller can replace.
 */
package com.galteren.android.core.lib.presentation.view.keyboard

import android.graphics.Color
import androidx.annotation.DrawableRes
import com.galteren.android.core.lib.R

class KeyboardButtonSettings {
    @DrawableRes
    var enableKeyBackgroundResource: Int = R.drawable.keyboard_key_enabled
    @DrawableRes
    var pressedBackgroundResource: Int = R.drawable.keyboard_key_pressed
    @DrawableRes
    var disabledKeyBackgroundResource: Int = R.drawable.keyboard_key_disabled
    var enabledTextColor: Int = Color.DKGRAY
    var disabledTextColor: Int = Color.LTGRAY
}
