/*
 * Sends permission check results into the event system, each method under its own hash, with the
 * caller's context and the state stored under "state".
 */
package com.galteren.android.monitoring.domain.permissiontracking

import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.eventsystem.SimpleEventData

import javax.inject.Inject

class PermissionTrackingInteractor @Inject constructor(private val eventSystem: EventSystem) :
    PermissionTrackingUseCase {
    /**
     * This hash must equal the one MicPermissionStatus returns from getEventHashList.
     */
    override fun trackMicPermission(context: String, state: String) {
        // event hash of the microphone permission check
        eventSystem.onEvent(-1293619480, SimpleEventData(context).setData(
            "state", state
        ))
    }

    override fun trackCameraPermission(context: String, state: String) {
        // event hash of the camera permission check
        eventSystem.onEvent(-578259962, SimpleEventData(context).setData(
            "state", state
        ))

    }
}
