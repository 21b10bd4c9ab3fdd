package com.galteren.android.core.lib.presentation.data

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
