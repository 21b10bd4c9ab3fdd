/*
 * Binds BaseActivityPresenter as BaseActivityContract.ActionListener under FeatureScope. A
 * feature-scoped component therefore returns one presenter instance whenever the listener is
 * requested.
 */
package com.galteren.android.root.injection.dagger.module

import com.galteren.android.root.injection.base.activity.BaseActivityContract
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

@Module
abstract class BaseActivityModule {
    @FeatureScope
    @Binds
    abstract fun bindBasePresenter(presenter: BaseActivityPresenter): BaseActivityContract.ActionListener
}
