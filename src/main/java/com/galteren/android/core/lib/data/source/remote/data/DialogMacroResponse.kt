package com.galteren.android.core.lib.data.source.remote.data

/**
 * A dialog list item: the same JSON shape as one dialog, with only the requested fields filled.
 */
typealias DialogMacroResponse = DialogResponse
