/*
 * Maps a topic to its name, used as the separator-joined transform for topic lists.
 */
package com.galteren.android.player.module.domain.video

import com.galteren.android.core.lib.presentation.data.TopicData

internal object TopicNameMapper : (TopicData) -> CharSequence {
    override fun invoke(topic: TopicData): CharSequence {
        return topic.name
    }
}
