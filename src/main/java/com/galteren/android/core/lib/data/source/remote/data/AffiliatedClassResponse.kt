/*
 * Reads the classes an account belongs to and copies each into AffiliatedClassEntity field for
 * field.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.affiliation.AffiliatedClassEntity
import com.google.gson.annotations.SerializedName

/**
 * Wrapper for the "classes" array; a missing key leaves the empty default.
 */
data class AffiliatedClassListResponse(
    @SerializedName("classes") val classes: List<AffiliatedClassResponse> = emptyList()
)

/**
 * One class membership: the class, its organization and teacher, and the account's role flags;
 * isAdmin, isTeacher and isStudent are independent booleans, so nothing here keeps more than one
 * from being true.
 */
data class AffiliatedClassResponse(
    @SerializedName("classId") val classId: Long = 0,
    @SerializedName("accountId") val accountId: Long = 0,
    @SerializedName("className") val className: String = "",
    @SerializedName("organizationId") val organizationId: Long = 0,
    @SerializedName("comprehensionQuizEnabled") val comprehensionQuizEnabled: Boolean = false,
    @SerializedName("courseOnly") val courseOnly: Boolean = false,
    @SerializedName("teacherAccountId") val teacherAccountId: Long = 0,
    @SerializedName("teacherName") val teacherName: String = "",
    @SerializedName("teacherEmail") val teacherEmail: String = "",
    @SerializedName("isAdmin") val isAdmin: Boolean = false,
    @SerializedName("isTeacher") val isTeacher: Boolean = false,
    @SerializedName("isStudent") val isStudent: Boolean = false
)

/**
 * A straight copy with nothing derived; accountId is the member's id taken from the JSON, not a
 * caller argument.
 */
fun AffiliatedClassResponse.toAffiliatedClass() = AffiliatedClassEntity(
    classId = classId,
    accountId = accountId,
    className = className,
    organizationId = organizationId,
    comprehensionQuizEnabled = comprehensionQuizEnabled,
    courseOnly = courseOnly,
    teacherAccountId = teacherAccountId,
    teacherName = teacherName,
    teacherEmail = teacherEmail,
    isAdmin = isAdmin,
    isTeacher = isTeacher,
    isStudent = isStudent
)
