/*
 * Mutable record linking an activity, its type and its title to a dialog.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

data class ActivityTestEntity(
        var activityId:Long=0,
        var title:String="",
        var activityTypeId:Long = 0,
        var dialogId:Long=0
)
