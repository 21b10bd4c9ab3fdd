/*
 * Gathers a dialog row with its related rows for Room queries that load a whole dialog. The
 * embedded dialog columns supply dialog_id, course_id and topic_id, and each @Relation list is
 * filled by a further query that matches one of them. getActivity then picks one loaded activity
 * by type.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.collection

import androidx.room.Embedded
import androidx.room.Relation
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogAssetEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TopicEntity
import com.galteren.android.core.lib.enums.ActivityType

open class ComplDialogEntity {

    @Embedded
    var dialog: DialogEntity? = null

    @Relation(entity = ActivityEntity::class, parentColumn = "dialog_id", entityColumn = "dialog_id")
    var activities: List<ActivityEntity> = emptyList()

    /**
     * Unlike activities, this carries no relation, so it starts empty and is not matched by
     * dialog_id.
     */
    var courseDialogActivities: List<ActivityEntity> = emptyList()

    @Relation(entity = LineEntity::class, parentColumn = "dialog_id", entityColumn = "dialog_id")
    var lines: List<ComplLineEntity> = emptyList()

    @Relation(
        entity = GoalEntity::class,
        parentColumn = "course_id",
        entityColumn = "goal_course_id"
    )
    var goals: List<GoalEntity> = emptyList()

    @Relation(
        entity = TopicEntity::class,
        parentColumn = "topic_id",
        entityColumn = "topic_id"
    )
    var topics: List<TopicEntity> = emptyList()

    var activityTests: List<ComplActivityTestEntity> = emptyList()

    @Relation(
        entity = DialogAssetEntity::class,
        parentColumn = "dialog_id",
        entityColumn = "dialog_id"
    )
    var assets: List<DialogAssetEntity> = emptyList()

    fun getActivity(activityType: ActivityType): ActivityEntity? {
        // Types outside supportedDialogActivityTypes give null without scanning the list.
        // Otherwise the first activity whose activityTypeId parses to the type is returned, and
        // null means none matched. Example: if two loaded activities have the requested type, the
        // one listed first is returned.
        return if (activityType in ActivityType.supportedDialogActivityTypes()) {
            activities.find { activityEntity ->
                ActivityType.parseLong(activityEntity.activityTypeId) == activityType
            }
        } else null
    }
}
