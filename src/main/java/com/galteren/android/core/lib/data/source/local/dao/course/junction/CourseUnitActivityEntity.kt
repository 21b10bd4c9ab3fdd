/*
 * Room row linking a unit, a dialog and an activity. It is keyed by its own string id, not by the
 * three ids it holds.
 */
package com.galteren.android.core.lib.data.source.local.dao.course.junction

import androidx.room.Entity

@Entity(tableName = "courseUnitActivity", primaryKeys = ["id"])
class CourseUnitActivityEntity(
    var id: String = "",
    var unitId: Long = 0,
    var dialogId: Long = 0,
    var activityId: Long = 0
)
