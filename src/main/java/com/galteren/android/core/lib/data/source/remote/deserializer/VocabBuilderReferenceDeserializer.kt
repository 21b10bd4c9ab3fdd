/*
 * Reads the vocab-builder reference payload, which is an array, and binds only its first element
 * to VocabBuilderReferenceResponse.
 */
package com.galteren.android.core.lib.data.source.remote.deserializer

import com.galteren.android.core.lib.data.source.remote.data.VocabBuilderReferenceResponse
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class VocabBuilderReferenceDeserializer : JsonDeserializer<VocabBuilderReferenceResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): VocabBuilderReferenceResponse? {
        var lessons: VocabBuilderReferenceResponse? = null
        if (json != null) {
            val gson = Gson()
            // Any elements after index 0 are ignored. The root must be an array. An empty array
            // makes get(0) throw instead of reaching the null fallback.
            val referenceJson = json.asJsonArray[0] ?: return null
            lessons = gson.fromJson(referenceJson, VocabBuilderReferenceResponse::class.java)
        }

        return lessons
    }
}
