/*
 * Builds a new MainSubComponent from the CoreComponent returned by EcBaseApplication.coreComponent
 * on every call. The Context extension just forwards to it.
 */
package com.galteren.android.root.injection.base

import android.content.Context

import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent

fun mainSubComponent(context: Context): MainSubComponent =
    EcBaseApplication.coreComponent(context).mainSubComponentBuilder().build()

@JvmName("contextMainSubComponent")
fun Context.mainSubComponent(): MainSubComponent = mainSubComponent(this)
