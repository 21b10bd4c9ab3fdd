/*
 * Material button that takes a font name from the fontName styled attribute and applies it as a
 * typeface through FontLoader's cache. Assigning fontName later loads and applies the new font
 * immediately through the setter.
 */
package com.galteren.android.core.lib.presentation.view.button

import android.content.Context
import android.util.AttributeSet
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.text.FontLoader
import com.google.android.material.button.MaterialButton

open class AppMaterialButton(context: Context, attrs: AttributeSet? = null) : MaterialButton(context, attrs) {

    var fontName: String? = ""
        set(value) {
            field = value
            typeface = FontLoader.loadCachedFont(value, context)
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AppMaterialButton).apply {
            fontName = this?.getString(R.styleable.AppMaterialButton_fontName)
        }.recycle()
        typeface = FontLoader.loadCachedFont(fontName, context)

    }

}
