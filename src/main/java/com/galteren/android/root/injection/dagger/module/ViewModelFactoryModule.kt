/*
 * Supplies ViewModelFactory wherever a ViewModelProvider.Factory is requested and declares
 * ViewModelKey, a map key other modules use to add ViewModel bindings keyed by their class.
 */
package com.galteren.android.root.injection.dagger.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galteren.android.root.injection.dagger.factory.ViewModelFactory

import dagger.Binds
import dagger.MapKey
import dagger.Module

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@Module
abstract class ViewModelFactoryModule {
    /**
     * This binding is unscoped, so no instance is held here.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
    @Retention(AnnotationRetention.RUNTIME)
    @Target(
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER
    )
    /**
     * Runtime retention and the function and property-accessor targets let the key mark binding
     * methods. Each marked binding must name a distinct ViewModel class, or Dagger reports a
     * duplicate map key.
     */
    @MapKey
    annotation class ViewModelKey(val value: KClass<out ViewModel>)
}
