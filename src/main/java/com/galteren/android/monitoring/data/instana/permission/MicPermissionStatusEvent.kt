/*
 * Permission event that records the microphone permission state for one screen context, with a
 * hardware subtype, a STATE metric, the MICROPHONE category and the PERMISSION name.
 */
package com.galteren.android.monitoring.data.instana.permission

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType

class MicPermissionStatusEvent(state: String, context: String) : InstanaEvent<MicPermissionStatusEvent>() {

    init {
        setSubType(InstanaEventSubType.HARDWARE)
        setMetricName(InstanaEventMetricName.STATE)
        setMetricCategory(InstanaEventMetricCategory.MICROPHONE)
        identifier = "MicPermissionStatus"
        // The caller's state string is stored as given under the attribute key state, while the
        // context goes through setLoadContext instead of the attribute map.
        setAttribute("state", state)
        setLoadContext(context)
    }

    override fun getName() = InstanaEventName.PERMISSION
}
