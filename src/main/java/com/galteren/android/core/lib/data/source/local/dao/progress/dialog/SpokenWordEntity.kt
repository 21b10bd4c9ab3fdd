/*
 * Room row of the spokenWord table, tied to a spoken line through spokenLineId. It has two
 * computed flags that compare the nullable classifierStatus code against ClassifierStatus values.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.dialog

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galteren.android.core.lib.enums.ClassifierStatus

@Entity(tableName = "spokenWord")
class SpokenWordEntity(
    @PrimaryKey(autoGenerate = true) var spokenWordId: Long = 0,
    var wordInstanceId: Long = 0,
    var wordRootId: Long = 0,
    var speakResultWordId: Long = 0,
    var sequence: Int = 0,
    var status: Int = 0,
    var evaluation: Int = 0,
    var classifierStatus: Int? = null,
    var label: String = "",
    var score: Double = 0.0,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var trailingWordEvaluations: String = "",
    var spokenLineId: Long = 0
) {

    /**
     * Computed on every read with no backing field, so it is not stored as a column; it is true
     * only when classifierStatus equals ClassifierStatus.GOOD.value.
     */
    val isClassifierStatusGood: Boolean
        get() = classifierStatus == ClassifierStatus.GOOD.value

    /**
     * Applies the same per-read comparison against ClassifierStatus.IGNORED.value.
     */
    val isClassifierStatusIgnored: Boolean
        get() = classifierStatus == ClassifierStatus.IGNORED.value
}
