/*
 * Classifies key codes: letter codes become their capital letter by offset from KEYCODE_A, and a
 * small fixed set of codes counts as function keys.
 */
package com.galteren.android.core.lib.presentation.view.keyboard

import android.inputmethodservice.Keyboard
import android.view.KeyEvent

object KeyboardUtils {
    /**
     * Letter keys carry the KeyEvent codes KEYCODE_A to KEYCODE_Z; other codes give "".
     */
    fun getKeyLetter(code: Int): String =
        if (code in KeyEvent.KEYCODE_A..KeyEvent.KEYCODE_Z) ('A' + (code - KeyEvent.KEYCODE_A)).toString() else ""

    fun isFunctionKey(code: Int): Boolean =
        code == 10 || code == KeyEvent.KEYCODE_SPACE || code == Keyboard.KEYCODE_DELETE
}
