/*
 * Provides the app-wide EventSystem by taking the injected DefaultEventSystem and subscribing
 * seven tracker-backed listeners to it before returning it. Because of the @Singleton scope, this
 * wiring runs once per core graph and each listener is attached only once.
 */
package com.galteren.android.root.injection.dagger.module

import com.galteren.android.eventsystem.DefaultEventSystem
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.eventsystem.permission.CameraPermissionStatus
import com.galteren.android.monitoring.eventsystem.permission.MicPermissionStatus
import com.galteren.android.monitoring.eventsystem.player.PlayerSpeechLoad
import com.galteren.android.monitoring.eventsystem.player.PlayerVideoDetailLoad
import com.galteren.android.monitoring.eventsystem.player.PlayerVideoLoad
import com.galteren.android.monitoring.eventsystem.subscription.SubscriptionPlanLoad
import com.galteren.android.monitoring.eventsystem.subscription.SubscriptionVerificationLoad

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object EventSystemModule {
    @Provides
    @Singleton
    fun provideEventSystem(eventSystem: DefaultEventSystem, eventTracker: EventTracker): EventSystem {
        // Each subscriber receives the same EventTracker. Subscription finishes before the return,
        // so any code that receives the EventSystem already sees the subscribers attached.
        listOf(
            PlayerVideoLoad(eventTracker),
            PlayerVideoDetailLoad(eventTracker),
            PlayerSpeechLoad(eventTracker),
            SubscriptionPlanLoad(eventTracker),
            SubscriptionVerificationLoad(eventTracker),
            CameraPermissionStatus(eventTracker),
            MicPermissionStatus(eventTracker)
        ).forEach { it.subscribe(eventSystem) }
        return eventSystem
    }
}
