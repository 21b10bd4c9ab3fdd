/*
 * Decides per event identifier whether monitoring may record it, combining the global
 * custom-events knob with one group knob chosen from the identifier.
 */
package com.galteren.android.monitoring.config

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

/**
 * An event is recorded only while the custom events knob is on, and the knob of its group, picked
 * by the event identifier, where it has one.
 */
class EventTrackerConfig @Inject constructor(private val featureKnobUseCase: FeatureKnobUseCase) : TrackerConfig {

    override fun allowEvent(identifier: String): Observable<Boolean> {
        // The first matching rule picks the group, so "PlayerPermissionStatus" uses the player
        // knob, not the hardware one; identifiers matching no rule get a constant true.
        val groupKnob = when {
            identifier.startsWith("Player") -> featureKnobUseCase.isInstanaCustomPlayerEventsEnabled()
            identifier.startsWith("Subscription") -> featureKnobUseCase.isInstanaCustomSubscriptionEventsEnabled()
            identifier.startsWith("ChatBot") -> featureKnobUseCase.isAndroidInstanaCustomChatModeEventsEnabled()
            identifier.startsWith("AddSentence") -> featureKnobUseCase.isAndroidInstanaCustomSentencesEventsEnabled()
            identifier.endsWith("PermissionStatus") -> featureKnobUseCase.isInstanaCustomHardwareEventsEnabled()
            identifier == TrackingEventConstants.PUSH_NOTIFICATION -> featureKnobUseCase.isInstanaCustomNotificationEventsEnabled()
            else -> Observable.just(true)
        }
        // zip pairs the two streams' values in order and ends with the shorter one; e.g. global
        // true and group false gives false, and an error in either stream errors the result.
        return Observable.zip(featureKnobUseCase.isInstanaCustomEventsEnabled(), groupKnob,
            BiFunction<Boolean, Boolean, Boolean> { all, group -> all && group })
    }
}
