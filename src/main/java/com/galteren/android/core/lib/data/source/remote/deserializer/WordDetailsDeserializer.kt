/*
 * Turns a JSON array of word objects into one WordDetailsResponse that wraps the parsed list in
 * the same order.
 */
package com.galteren.android.core.lib.data.source.remote.deserializer

import com.galteren.android.core.lib.data.source.remote.data.WordDetailsResponse
import com.galteren.android.core.lib.data.source.remote.data.WordResponse
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class WordDetailsDeserializer : JsonDeserializer<WordDetailsResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): WordDetailsResponse? {
        var list: MutableList<WordResponse>? = null
        if (json != null) {
            val gson = Gson()
            list = mutableListOf()
            // The root must be an array, or asJsonArray throws. Each element is bound to
            // WordResponse by a plain Gson, one at a time.
            val jsonArray: JsonArray = json.asJsonArray
            for (jsonEl in jsonArray) {
                list.add(gson.fromJson(jsonEl, WordResponse::class.java))
            }
        }

        // A null input gives null, but an empty array gives a response that holds an empty list.
        return list?.let { WordDetailsResponse(it) }
    }
}
