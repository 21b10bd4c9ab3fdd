/*
 * Stores a tutor profile as one row keyed by accountId, and every other field is a non-null string
 * that defaults to empty.
 */
package com.galteren.android.core.lib.data.source.local.dao.tutor

import androidx.room.Entity

/**
 * accountId is supplied by the caller rather than assigned, so inserting the same id again
 * conflicts with the stored row.
 */
@Entity(tableName = "tutorAccount", primaryKeys = ["accountId"])
class TutorAccountEntity(
    var accountId: Long = 0,
    var displayName: String = "",
    var name: String = "",
    var nickName: String = "",
    var skypeId: String = "",
    var siteLanguage: String = "",
    var nativeLanguage: String = "",
    var timezone: String = "",
    var geolocatorCountry: String = "",
    var thumbnailUrl: String = "",
    var profilePictureUrl: String = "",
    var teachingStyle: String = "",
    var majors: String = "",
    var topics: String = "",
    var favoriteReadings: String = "",
    var specialSkills: String = "",
    var nativeTutor: String = "",
    var tutorLevel: String = "",
    var offerTypes: String = ""
)
