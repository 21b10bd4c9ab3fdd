/*
 * Holds one process-wide map of loaded typefaces by key; every call returns that same mutable map.
 */
package com.galteren.android.core.lib.presentation.view.text

import android.graphics.Typeface

object FontCacheManager {
    private val customFontCache = HashMap<String, Typeface>()

    fun getCustomFontCache(): MutableMap<String, Typeface> = customFontCache
}
