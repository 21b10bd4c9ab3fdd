/*
 * Holds one goal as Gson reads it from JSON, with each property bound to its JSON key through
 * @SerializedName on the backing field.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * The key "goalID" maps to goalId. Every parameter has a default, so absent keys keep those
 * defaults.
 */
data class GoalResponse(

  @field:SerializedName("summary")
  val summary: String = "",

  @field:SerializedName("goalID")
  val goalId: Long = 0,

  @field:SerializedName("isCourseEnabled")
  val isCourseEnabled: Boolean = false,

  @field:SerializedName("description")
  val description: String = "",

  @field:SerializedName("isVideoEnabled")
  val isVideoEnabled: Boolean = false,

  @field:SerializedName("isPrivate")
  val isPrivate: Boolean = false,

  @field:SerializedName("title")
  val title: String = "",

  @field:SerializedName("skillGoal")
  val skillGoal: Boolean = false

)
