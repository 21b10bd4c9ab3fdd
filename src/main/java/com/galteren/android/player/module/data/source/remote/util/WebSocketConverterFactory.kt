/*
 * Only outgoing values are converted: requestBodyConverter ignores the requested type and
 * serializes whatever it is given with one shared Gson instance.
 */
package com.galteren.android.player.module.data.source.remote.util

import com.google.gson.Gson
import com.navin.flintstones.rxwebsocket.WebSocketConverter
import java.lang.reflect.Type

/**
 * Turns the events sent on a recognizer socket into JSON text.
 */
class WebSocketConverterFactory private constructor(private val gson: Gson) : WebSocketConverter.Factory() {

    override fun requestBodyConverter(type: Type): WebSocketConverter<*, String> =
        object : WebSocketConverter<Any, String> {
            override fun convert(value: Any): String = gson.toJson(value)
        }

    companion object {
        @JvmStatic
        fun create(): WebSocketConverterFactory = WebSocketConverterFactory(Gson())
    }
}
