/*
 * Room row of the discussionProgress table; the DAO looks rows up by accountId together with
 * activityId, and questionProgress rows point to discussionProgressId.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "discussionProgress")
class DiscussionProgressEntity(
    @PrimaryKey(autoGenerate = true) var discussionProgressId: Long = 0,
    var accountId: Long = 0,
    var activityId: Long = 0,
    var activityTypeId: Long = 0,
    var dialogId: Long = 0
)
