/*
 * Mode value bound into CoreComponent's builder and readable through MainSubComponent.
 */
package com.galteren.android.root.injection.dagger.component

enum class ApplicationMode {
    NORMAL,
    TESTING
}
