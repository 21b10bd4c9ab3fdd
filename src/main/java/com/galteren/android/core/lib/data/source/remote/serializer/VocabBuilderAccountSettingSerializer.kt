/*
 * Writes an account-setting object through plain Gson reflection, then trims the resulting tree
 * before it is sent.
 */
package com.galteren.android.core.lib.data.source.remote.serializer

import com.galteren.android.core.lib.data.source.remote.data.VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class VocabBuilderAccountSettingSerializer :
    JsonSerializer<VocabBuilderAccountSettingResponse> {

    override fun serialize(
        src: VocabBuilderAccountSettingResponse?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val jsonObject = Gson().toJsonTree(src) as JsonObject
        // The nested styleSetting object loses its "range" key only when range is 0. For example,
        // range 0 drops the key and range 3 keeps it.
        val style = src?.styleSetting!!.range
        if (style == 0) jsonObject.getAsJsonObject(
            "styleSetting"
        ).remove("range")
        // The id key is always removed from the output. Plain Gson already omits it when it is
        // null.
        if (jsonObject.has("vocabBuilderAccountSettingId")) jsonObject.remove("vocabBuilderAccountSettingId")
        return jsonObject
    }
}
