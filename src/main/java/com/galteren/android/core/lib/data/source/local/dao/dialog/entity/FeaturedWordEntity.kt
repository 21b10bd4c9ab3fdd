package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity

@Entity(tableName = "featuredWord", primaryKeys = ["featureWordId"])
class FeaturedWordEntity(
    var featureWordId: String = "",
    var dialogLineId: Long = 0,
    var wordRootId: Long = 0,
    var wordHeadId: Long = 0,
    var wordInstanceId: Long = 0
)

// Key is the line id and the word id joined; a dialog's featured words have no unit.
fun WordEntity.toDialogFeaturedWordEntity(unitId: Long, lineId: Long) = FeaturedWordEntity(
    "$lineId$wordId", lineId, wordRootId, wordHeadId, wordInstanceId
)
