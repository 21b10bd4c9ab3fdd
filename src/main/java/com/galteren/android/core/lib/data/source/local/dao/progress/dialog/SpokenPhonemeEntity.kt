/*
 * Room row of the spokenPhoneme table, where spokenWordId stores the key of a spokenWord row; no
 * foreign key is declared, so Room does not enforce that link.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.dialog

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "spokenPhoneme")
class SpokenPhonemeEntity(
    @PrimaryKey(autoGenerate = true) var spokenPhonemeId: Long = 0,
    var sequence: Int = 0,
    var status: Int = 0,
    var evaluation: Int = 0,
    var label: String = "",
    var spokenWordId: Long = 0
)
