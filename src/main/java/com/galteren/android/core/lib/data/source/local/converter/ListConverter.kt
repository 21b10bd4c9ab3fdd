/*
 * Stores a List<Int> as one JSON text column for Room, encoding with Gson and decoding through a
 * TypeToken into an ArrayList.
 */
package com.galteren.android.core.lib.data.source.local.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ListConverter {

    @TypeConverter
    @JvmStatic
    fun fromStringToListInt(value: String?): List<Int> {
        // The anonymous subclass keeps the generic element type that Gson needs.
        val listType = object : TypeToken<ArrayList<Int>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    @JvmStatic
    fun fromListIntToString(list: List<Int>): String? {
        return Gson().toJson(list)
    }
}
