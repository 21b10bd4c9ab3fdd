/*
 * Room table definition for account_sentence, with one row per sentence holding its text,
 * translation, scores and attempt count for an account.
 */
package com.galteren.android.core.lib.data.source.local.dao.sentence

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Several properties map to columns with other names: id is dialogLineId, accountSentenceGroupId
 * is dialogId, averageScore is scoreAverage and totalScore is scoreTotal. SQL must use the column
 * names. dialogLineId alone is the primary key.
 */
@Entity(tableName = "account_sentence")
data class AccountSentenceEntity(
        @PrimaryKey
        @ColumnInfo(name = "dialogLineId")
        val id: Long,
        @ColumnInfo(name = "dialogId")
        val accountSentenceGroupId: Long,
        val active: Boolean,
        val contentId: Long,
        val sentence: String,
        val sequence: Long?,
        val characterId: Int?,
        @ColumnInfo(name = "scoreAverage")
        val averageScore: Double?,
        val created: Long?,
        val forbidden: Boolean?,
        val homework: Boolean?,
        val modified: Long?,
        val problemSentence: String?,
        val totalAttempt: Int?,
        @ColumnInfo(name = "scoreTotal")
        val totalScore: Int?,
        val translation: String?,
        val accountId: Long
)
