/*
 * Room row of one account's progress on one word head; the composite key of wordHeadId and
 * accountId allows exactly one row per pair.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity

@Entity(tableName = "myWordsProgress", primaryKeys = ["wordHeadId", "accountId"])
class MyWordsProgressEntity(
    var wordHeadId: Long = 0,
    var accountId: Long = 0,
    var difficulty: Int = 0,
    var missed: Boolean = false,
    var isReady: Boolean = false,
    var progress: Int = 0,
    var isKnown: Boolean = false,
    var word: String = "",
    var wordRootCount: Int = 0,
    var isFavorite: Boolean = false,
    var readyTimestamp: Long = 0
)
