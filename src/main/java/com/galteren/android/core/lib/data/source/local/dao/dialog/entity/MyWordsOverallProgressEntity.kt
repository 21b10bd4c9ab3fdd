/*
 * Room row of word-list counters for one account, keyed by accountId and covering all, favorite,
 * known, ready, missed, progress, quizzed, mastered and recommended words.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity

@Entity(tableName = "myWordsOverallProgress", primaryKeys = ["accountId"])
class MyWordsOverallProgressEntity(
    var accountId: Long = 0,
    var all: Int = 0,
    var favorites: Int = 0,
    var known: Int = 0,
    var ready: Int = 0,
    var missed: Int = 0,
    var progress: Int = 0,
    var quizzed: Int = 0,
    var mastered: Int = 0,
    var recommended: Int = 0
)
