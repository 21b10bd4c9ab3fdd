/*
 * Integer point values, one column per activity such as watch, word or levelTest, stored under an
 * id that is set explicitly, not generated.
 */
package com.galteren.android.core.lib.data.source.local.dao.reference

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ExperiencePointsReferenceEntity(
    @PrimaryKey
    var experiencePointsReferenceId: Long = 0,
    var watch: Int = 0,
    var word: Int = 0,
    var line: Int = 0,
    var sharing: Int = 0,
    var levelTest: Int = 0,
    var goLive: Int = 0,
    var levelUpTest: Int = 0,
    var openTalkTest: Int = 0,
    var discussion: Int = 0)
