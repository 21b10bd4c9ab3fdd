package com.galteren.android.player.module.wls

/**
 * Renders one line: text of type T, its translation, subtitle toggles and an optional tooltip
 * message.
 */
interface LineView<T> {
    fun setText(text: T)
    fun setTranslation(translation: String)
    fun showSubtitle(show: Boolean)
    fun showNativeSubtitle(show: Boolean)
    fun setShowToolTip(show: Boolean, message: String = "")
}
