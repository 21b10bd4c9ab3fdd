/*
 * Holds an optional item or an optional throwable; both default to null.
 */
package com.galteren.android.core.lib.presentation.data

data class LiveDataResult<T>(
    val item: T? = null,
    val throwable: Throwable? = null
)
