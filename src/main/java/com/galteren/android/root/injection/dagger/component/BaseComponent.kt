/*
 * Contract for a component that injects members into targets of type T.
 */
package com.galteren.android.root.injection.dagger.component

interface BaseComponent<T> {
    fun inject(target: T)
}
