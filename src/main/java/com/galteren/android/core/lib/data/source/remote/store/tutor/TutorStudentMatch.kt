/*
 * Holds one tutor-student pairing with its match type id, read by Gson from fields of the same
 * names.
 */
package com.galteren.android.core.lib.data.source.remote.store.tutor

import com.google.gson.annotations.SerializedName

data class TutorStudentMatch(
  @SerializedName("tutorAccountId") val tutorAccountId: Long,
  @SerializedName("matchTypeId") val matchTypeId: Int,
  @SerializedName("studentAccountId") val studentAccountId: Long) {
}
