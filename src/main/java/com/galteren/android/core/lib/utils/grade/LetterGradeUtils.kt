/*
 * Reads name-to-threshold pairs from the grades.json asset into a map and turns a score into the
 * name with the highest threshold not above it. init must run first, since getLetterGrade throws
 * while the map is empty; read and parse errors are only printed.
 */
package com.galteren.android.core.lib.utils.grade

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import org.json.JSONException
import org.json.JSONObject

object LetterGradeUtils {

    private var grades = mutableMapOf<String, Double>()

    fun init(context: Context) {
        var inputStream: InputStream? = null

        try {
            inputStream = context.assets.open("grades.json")
            val buffer = ByteArray(1024)
            val byteArrayOutputStream = ByteArrayOutputStream(1024)
            var index = inputStream.read(buffer)
            while (index != -1) {
                byteArrayOutputStream.write(buffer, 0, index)
                index = inputStream.read(buffer)
            }
            // Expects a top-level object whose "row" member maps names to numbers.
            val jsonGradesBelow: JSONObject = JSONObject(byteArrayOutputStream.toString("UTF-8")).getJSONObject("row")
            val iterator = jsonGradesBelow.keys()

            grades = HashMap()
            while (iterator.hasNext()) {
                val next = iterator.next()

                grades[next as String] = jsonGradesBelow.getDouble(next)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

    }

    fun getLetterGrade(score: Double): String {
        if (grades.isEmpty()) {
            throw RuntimeException("Initialize " + "LetterGradeUtils" + "() first before using it.")
        }
        // below only grows, so the largest threshold not above score wins whatever the map order;
        // e.g. thresholds A 90 and B 80 turn 85 into "B", while a score of zero or less, or one
        // under every threshold, returns an empty string.
        var below = 0.0
        var result = ""
        for (gradeName in grades.keys) {
            val gradeValue = grades.getValue(gradeName)
            if (score > below && gradeValue >= below && score >= gradeValue) {
                below = grades.getValue(gradeName)
                result = gradeName
            }
        }
        return result
    }
}
