/*
 * Session event marking that a sentence was added, with the SENTENCES subtype, a STATE metric and
 * the NORMAL category. It takes no constructor arguments and sets no attributes, so every instance
 * carries the same fixed description under the SESSION name.
 */
package com.galteren.android.monitoring.data.instana.sentences

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType

class AddSentenceInstanaEvent : InstanaEvent<AddSentenceInstanaEvent>() {

    init {
        setSubType(InstanaEventSubType.SENTENCES)
        setMetricName(InstanaEventMetricName.STATE)
        setMetricCategory(InstanaEventMetricCategory.NORMAL)
        identifier = "AddSentence"
    }

    override fun getName() = InstanaEventName.SESSION
}
