/*
 * Turns speak-result XML from a stream, a string or a URI into a SpeakResult through
 * SpeakResultXmlPullParser, and logs and swallows errors so every entry point returns null on
 * failure. For a URI, http and https responses are first read whole into a string by
 * extractResultXmlString and then passed to parseStringXml. Any other URI is opened as a
 * FileInputStream, handed to the stream overload and then closed. The class keeps no state, and
 * each parse builds a new parser.
 */
package com.galteren.android.core.lib.exceptions.utils.xmlparser

import android.net.Uri
import android.util.Log
import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringReader
import java.net.URL

class SpeakResultXmlProcessor {

    /**
     * A new parser is built for each call, and any Exception becomes null, so callers cannot tell
     * the kind of failure. This method does not close data itself; the Uri overload closes its
     * stream after this returns.
     */
    fun parseXml(data: InputStream): SpeakResult? {
        try {
            return SpeakResultXmlPullParser().parse(data)
        } catch (e: IllegalArgumentException) {
            Log.e("SpeakResult", "illegal argument error")
            e.printStackTrace()
        } catch (e: Exception) {
            Log.e("SpeakResult", "Exception")
            e.printStackTrace()
        }

        return null
    }

    /**
     * http and https URIs are downloaded in full and parsed as a string. A file URI is opened by
     * its path, and any other URI string is opened as a local file path. Every failure yields null.
     */
    fun parseXml(uri: Uri): SpeakResult? {
        // inputStream stays null on the http path and when the file is missing, so the block at
        // the end runs only for a file that opened.
        var inputStream: InputStream? = null
        var speakResult: SpeakResult? = null
        if (uri.scheme == "http" || uri.scheme == "https") {

            try {
                val url = URL(uri.toString())
                val connection = url.openConnection()
                // The whole body is read into memory before parsing starts, and use closes the
                // reader even if parsing throws.
                speakResult = BufferedReader(InputStreamReader(connection.getInputStream()))
                    .use {
                        val resultXml = extractResultXmlString(it)
                        parseStringXml(resultXml)
                    }
            } catch (e: IOException) {
                Log.e("SpeakResultXmlProcessor", "IOException on parsing $uri")
                e.printStackTrace()
                speakResult = null
            } catch (e: IllegalStateException) {
                Log.e("SpeakResultXmlProcessor", "IllegalStateException on parsing $uri")
                e.printStackTrace()
                speakResult = null
            } catch (e: IllegalArgumentException) {
                Log.e("SpeakResultXmlProcessor", "IllegalArgumentException on parsing $uri")
                e.printStackTrace()
                speakResult = null
            } catch (e: Exception) {
                Log.e("SpeakResultXmlProcessor", "Exception on parsing $uri")
                e.printStackTrace()
                speakResult = null
            }
        } else {
            try {
                inputStream = FileInputStream(
                    File(if (uri.scheme == "file") uri.path ?: uri.toString() else uri.toString())
                )
            } catch (e: FileNotFoundException) {
                // A missing file is only printed, so the method returns null.
                e.printStackTrace()
            }
        }

        if (inputStream != null) {
            speakResult = parseXml(inputStream)
            try {
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

        return speakResult
    }

    /**
     * A null xml makes the !! throw NullPointerException, which the general Exception branch
     * catches, so null input returns null.
     */
    fun parseStringXml(xml: String?): SpeakResult? {
        try {
            val pullParser = SpeakResultXmlPullParser()
            return pullParser.parse(StringReader(xml!!))
        } catch (e: IllegalArgumentException) {
            Log.e("SpeakResult", "illegal argument error")
            e.printStackTrace()
        } catch (e: Exception) {
            Log.e("SpeakResult", "EcException")
            e.printStackTrace()
        }
        return null
    }


    /**
     * Reads one character at a time until read returns -1 and closes the reader in finally. An
     * IllegalStateException or IOException returns null, which parseStringXml then turns into a
     * null result.
     */
    private fun extractResultXmlString(bufferedReader: BufferedReader): String? {
        var result: String?
        try {
            val stringBuilder = StringBuilder()
            var char = bufferedReader.read() // read() returns an Int; -1 marks the end of the stream
            while (char != -1) {
                stringBuilder.append(char.toChar())
                char = bufferedReader.read()
            }
            result = stringBuilder.toString()
        } catch (e: IllegalStateException) {
            result = null
            e.printStackTrace()
        } catch (e: IOException) {
            result = null
            e.printStackTrace()
        } finally {
            try {
                bufferedReader.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return result
    }
}
