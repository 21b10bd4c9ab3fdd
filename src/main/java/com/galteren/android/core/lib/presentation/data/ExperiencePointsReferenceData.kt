/*
 * Holds experience-point reference values for each activity kind as mutable Ints that default to
 * zero, and converts the stored reference entity into this form.
 */
package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.reference.ExperiencePointsReferenceEntity

/**
 * This is a class that encapsulates xp (experience points) reference data
 */

class ExperiencePointsReferenceData(
    var watch: Int = 0,
    var word: Int = 0,
    var line: Int = 0,
    var sharing: Int = 0,
    var levelTest: Int = 0,
    var goLive: Int = 0,
    var levelUpTest: Int = 0,
    var openTalkTest: Int = 0,
    var discussion: Int = 0
)

/**
 * Values are passed by position, so any reordering of constructor parameters would silently assign
 * points to the wrong kind.
 */
fun ExperiencePointsReferenceEntity.toExperiencePointsReferenceData() =
    ExperiencePointsReferenceData(watch, word, line, sharing, levelTest, goLive, levelUpTest, openTalkTest, discussion)
