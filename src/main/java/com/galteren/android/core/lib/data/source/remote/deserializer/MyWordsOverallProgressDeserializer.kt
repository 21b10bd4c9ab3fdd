/*
 * Picks the "overall" member out of the words-progress payload and binds it to
 * MyWordsOverallProgressResponse.
 */
package com.galteren.android.core.lib.data.source.remote.deserializer

import com.galteren.android.core.lib.data.source.remote.data.MyWordsOverallProgressResponse
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class MyWordsOverallProgressDeserializer : JsonDeserializer<MyWordsOverallProgressResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MyWordsOverallProgressResponse? {
        return if (json != null) {
            // The root must be an object, or asJsonObject throws. If there is no "overall" key,
            // the result is null instead of an empty response.
            val overallProgressJson = json.asJsonObject.get("overall") ?: return null
            Gson().fromJson(overallProgressJson, MyWordsOverallProgressResponse::class.java)
        } else null
    }
}
