/*
 * Binds TrackerConfig to EventTrackerConfig, so every TrackerConfig request gets one shared
 * EventTrackerConfig per singleton component.
 */
package com.galteren.android.root.injection.dagger.module

import com.galteren.android.monitoring.config.EventTrackerConfig
import com.galteren.android.monitoring.config.TrackerConfig

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class TrackerModule {
    @Binds
    @Singleton
    abstract fun bindEvenTrackerConfig(config: EventTrackerConfig): TrackerConfig
}
