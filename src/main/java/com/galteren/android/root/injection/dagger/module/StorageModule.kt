/*
 * Dagger module giving the component its GalteRenDatabase via getInstance with the injected
 * Context; @Singleton keeps one per component.
 */
package com.galteren.android.root.injection.dagger.module

import android.content.Context

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class StorageModule {
    @Provides
    @Singleton
    fun bindGalteRenDatabase(context: Context): GalteRenDatabase = GalteRenDatabase.getInstance(context)
}
