/*
 * Room row for a topic, keyed by topicId, that holds the dialogId it belongs to.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity

@Entity(tableName = "topic", primaryKeys = ["topicId"])
class TopicEntity(
    var topicId: Long = 0,
    var name: String = "",
    var dialogId: Long = 0
)
