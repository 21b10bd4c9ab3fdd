/*
 * Room DAO for the CourseUnitActivity junction that links a unit, a dialog and an activity. Rows
 * are created singly or in a batch, and each gets a string id that joins the three numbers.
 */
package com.galteren.android.core.lib.data.source.local.dao.course.junction

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity

@Dao
abstract class CourseUnitActivityDao : BaseDao<CourseUnitActivityEntity> {

    /**
     * Blocking lookup by all three ids; it returns null when no link exists.
     */
    @Query("Select * from CourseUnitActivity where unitId=:unitId and dialogId=:dialogId and activityId=:activityId")
    abstract fun getCourseUnitActivity(unitId: Long, dialogId: Long, activityId: Long): CourseUnitActivityEntity?

    @Transaction
    open fun createCourseUnitActivity(unitId: Long, dialogId: Long, activityId: Long) {
        // The id is the three numbers joined with no separator, e.g. unit 5, dialog 12 and
        // activity 7 give "5127".
        insert(
            CourseUnitActivityEntity(
                "$unitId$dialogId${activityId}",
                unitId,
                dialogId,
                activityId
            )
        )
    }

    /**
     * Uses only each activity's activityId. All links go to a single insertAll call, which gets an
     * empty list when activities is empty.
     */
    fun createCourseUnitActivityAssoc(unitId: Long, dialogId: Long, activities: List<ActivityEntity>) {
        val courseUnitActivities = arrayListOf<CourseUnitActivityEntity>()
        activities.forEach {
            val activityId = it.activityId
            courseUnitActivities.add(
                CourseUnitActivityEntity(
                    "$unitId$dialogId$activityId",
                    unitId,
                    dialogId,
                    activityId
                )
            )
        }
        insertAll(courseUnitActivities)
    }
}
