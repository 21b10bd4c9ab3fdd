/*
 * Turns a font name into a Typeface. On a cache miss it loads the font from the assets fonts
 * folder and stores it in FontCacheManager's cache.
 */
package com.galteren.android.core.lib.presentation.view.text

import android.content.Context
import android.graphics.Typeface
import com.galteren.android.core.lib.R

object FontLoader {

    fun loadCachedFont(fontName: String? = "", context: Context?): Typeface? {
        val defaultFont = context?.getString(R.string.font_helvetica_neue)
        // A null or empty name falls back to the name held in a string resource.
        val name = if (fontName.isNullOrEmpty()) defaultFont else fontName
        val cache = FontCacheManager.getCustomFontCache()
        // If the cache is null, nothing is stored and every call loads the font from assets.
        var typeface = cache?.get(name.toString())

        if (typeface == null) {
            typeface = Typeface.createFromAsset(context?.assets, "fonts/$name")
            cache?.put(name.toString(), typeface)
        }
        return typeface
    }
}
