/*
 * Makes Retrofit treat empty response bodies as errors. It wraps the next converter that can
 * handle the type, throws EmptyResponseException when the body reports zero length, and otherwise
 * delegates.
 */
package com.galteren.android.core.lib.data.source.remote.converterfactory

import com.galteren.android.core.lib.exceptions.network.EmptyResponseException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class EmptyResponseToExceptionConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
            type: Type?,
            annotations: Array<Annotation>?,
            retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val converter: Converter<ResponseBody, Any> =
                retrofit.nextResponseBodyConverter(this, type!!, annotations!!)

        return Converter<ResponseBody, Any> { body ->
            if (body.contentLength() == 0L) {
                throw EmptyResponseException()
            } else {
                converter.convert(body)
            }
        }
    }

}
