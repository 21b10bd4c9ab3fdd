/*
 * Room entity for the AffiliatedClass table. It holds one row per class per account, with a
 * default on every field so it can be built without arguments.
 */
package com.galteren.android.core.lib.data.source.local.dao.affiliation

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key lets the same classId appear once under each accountId.
 */
@Entity(tableName = "AffiliatedClass", primaryKeys = ["classId", "accountId"])
class AffiliatedClassEntity(
    @ColumnInfo(name = "classId") val classId: Long = 0,
    val accountId: Long = 0,
    val className: String = "",
    val organizationId: Long = 0,
    val comprehensionQuizEnabled: Boolean = false,
    val courseOnly: Boolean = false,
    val teacherAccountId: Long = 0,
    val teacherName: String = "",
    val teacherEmail: String = "",
    val isAdmin: Boolean = false,
    val isTeacher: Boolean = false,
    val isStudent: Boolean = false
)
