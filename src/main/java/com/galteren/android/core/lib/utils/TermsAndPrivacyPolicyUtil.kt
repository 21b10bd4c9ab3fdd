/*
 * Loads the privacy policy or the terms of service as text from assets, choosing the folder by the
 * device locale's language code. Both public methods follow the same order: read the localized
 * file, and if the result is empty, read the English one instead. Read failures are caught and
 * printed rather than thrown, so callers always get a string, possibly empty.
 */
package com.galteren.android.core.lib.utils

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

object TermsAndPrivacyPolicyUtil {
    fun getPrivacyPolicyContent(context: Context): String {
        var language = Locale.getDefault().language
        var textFileContent = getTextFileContent(context, getPrivacyPolicyTextfilePath(language))

        // Empty covers a missing asset, an unreadable one and a file that is genuinely empty; all
        // of them trigger the English fallback.
        if (textFileContent.isEmpty()) {
            language = "en"
            textFileContent = getTextFileContent(context, getPrivacyPolicyTextfilePath(language))
        }

        return textFileContent
    }

    fun getTermsOfServiceContent(context: Context): String {
        var language = Locale.getDefault().language
        var textFileContent = getTextFileContent(context, getTermsOfServiceTextfilePath(language))

        if (textFileContent.isEmpty()) {
            language = "en"
            textFileContent = getTextFileContent(context, getTermsOfServiceTextfilePath(language))
        }

        return textFileContent
    }

    private fun getTextFileContent(context: Context, assetFilePath: String): String {
        // Returned even after an IOException, so a failure partway through yields the lines read
        // so far.
        val result = StringBuilder("")
        var bufferedReader: BufferedReader? = null
        try {
            bufferedReader = BufferedReader(
                InputStreamReader(
                    context.assets
                        .open(assetFilePath),
                ),
            )
            var line: String?
            while ((bufferedReader.readLine().also { line = it }) != null) {
                // A newline follows every line, including the last, so content always ends with
                // one unless nothing was read.
                result.append(line).append('\n')
            }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
        } finally {
            try {
                bufferedReader?.close()
            } catch (ioException: IOException) {
                ioException.printStackTrace()
            }
        }
        return result.toString()
    }

    /**
     * For example, language "ja" gives textfiles/ja/privacy_policy_content.txt.
     */
    private fun getPrivacyPolicyTextfilePath(languageCode: String): String = "textfiles/$languageCode/privacy_policy_content.txt"

    private fun getTermsOfServiceTextfilePath(languageCode: String): String = "textfiles/$languageCode/terms_of_service_content.txt"
}
