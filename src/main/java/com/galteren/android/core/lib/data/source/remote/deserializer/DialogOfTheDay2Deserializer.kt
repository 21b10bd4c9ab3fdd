/*
 * Unwraps the "content" object of the dialog-of-the-day payload and binds it to
 * DialogOfTheDay2Response. A null input gives null.
 */
package com.galteren.android.core.lib.data.source.remote.deserializer

import com.galteren.android.core.lib.data.source.remote.data.DialogOfTheDay2Response
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class DialogOfTheDay2Deserializer : JsonDeserializer<DialogOfTheDay2Response> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DialogOfTheDay2Response? {
        var dialogOfDay: DialogOfTheDay2Response? = null
        if (json != null) {
            // A plain Gson has none of the registered adapters, so the inner parse uses reflection
            // and does not call back into this deserializer.
            val gson = Gson()
            dialogOfDay =
                gson.fromJson(
                    json.asJsonObject?.get("content"),
                    DialogOfTheDay2Response::class.java
                )
        }
        return dialogOfDay
    }
}
