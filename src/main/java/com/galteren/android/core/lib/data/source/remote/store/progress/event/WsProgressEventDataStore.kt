/*
 * Uploads stored progress events to ReportCardService as one JSON array. postEvents builds JSON
 * headers and rejects an empty list. It then joins each event's raw payload text into an array
 * string via eventsToString, parses that with Gson and posts it, mapping network errors without
 * retrying.
 */
package com.galteren.android.core.lib.data.source.remote.store.progress.event

import com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventEntity
import com.galteren.android.core.lib.data.source.remote.ReportCardService
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.exceptions.validation.RequiredDataException
import com.google.gson.JsonParser

import io.reactivex.Completable

import javax.inject.Inject

class WsProgressEventDataStore @Inject constructor(private val reportCardService: ReportCardService) :
    CloudProgressEventDataStore {
    override fun postEvents(events: List<ProgressEventEntity>): Completable {

        val headerMap = RequestHeaderBuilder()
            .addAcceptV1()
            .addContentTypeJson()
            .build()

        // The exception is thrown when postEvents is called, not emitted through the Completable,
        // so callers must catch it around the call itself.
        if (events.isEmpty()) {
            throw RequiredDataException(Error("Events Required!"))
        }
        // Parsing fails at call time if any payload is not valid JSON. If every payload is "{}",
        // the array is empty and "[]" is still posted.
        val eventsJson = JsonParser().parse(eventsToString(events)).asJsonArray

        return reportCardService.postEvents(headerMap, eventsJson).mapNetworkErrors()
    }

    // Joins the payloads into a JSON array, skipping empty "{}" payloads.
    private fun eventsToString(events: List<ProgressEventEntity>): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("[")
        var isFirst = true
        // Payloads {"a":1}, {} and {"b":2} give [{"a":1},{"b":2}]; isFirst keeps a comma from
        // being placed before the first payload that is kept.
        events.forEach { event ->
            if (event.payload != "{}") {
                if (!isFirst) {
                    stringBuilder.append(",")
                } else {
                    isFirst = false
                }

                stringBuilder.append(event.payload)
            }
        }
        stringBuilder.append("]")
        return stringBuilder.toString()
    }

}
