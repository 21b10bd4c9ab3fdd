package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity

@Entity(tableName = "courseDialogFeaturedWord", primaryKeys = ["courseDialogFeaturedWordId"])
class CourseDialogFeaturedWordEntity(
    var courseDialogFeaturedWordId: String = "",
    var unitId: Long = 0,
    var dialogLineId: Long = 0,
    var wordRootId: Long = 0,
    var wordHeadId: Long = 0,
    var wordInstanceId: Long = 0
)

// Key is the unit id, the line id and the word id joined.
fun WordEntity.toCourseDialogFeaturedWordEntity(unitId: Long, lineId: Long) = CourseDialogFeaturedWordEntity(
    "$unitId$lineId$wordId", unitId, lineId, wordRootId, wordHeadId, wordInstanceId
)
