/*
 * Declares a sticky tutor assignment that takes no arguments and completes without a value.
 */
package com.galteren.android.core.lib.domain.tutor

import io.reactivex.Completable

interface StickyTutorUseCase {
    fun assignStickyTutors(): Completable
}
