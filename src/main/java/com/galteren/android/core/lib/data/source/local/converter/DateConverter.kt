/*
 * Converts between nullable epoch-millisecond Long values and java.util.Date for Room columns,
 * passing null through unchanged in both directions.
 */
package com.galteren.android.core.lib.data.source.local.converter

import androidx.room.TypeConverter
import java.util.Date

object DateConverter {

    @TypeConverter
    @JvmStatic
    fun fromTimestamp(value: Long?): Date? {
        return if (value == null) null else Date(value)
    }

    @TypeConverter
    @JvmStatic
    fun dateToTimestamp(date: Date?): Long? {
        return if (date != null) date.time else null
    }
}
