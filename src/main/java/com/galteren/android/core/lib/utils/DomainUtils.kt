/*
 * Chooses the website host for a native-language key and the current build environment. The key is
 * mapped to a SupportedLanguage and the environment name is lowercased. A nested when then picks a
 * host: qa and dev each get their own host family, and every other environment name falls to the
 * third family. Within each family, twelve languages get a language-prefixed host. Any other value
 * falls back to that family's www host.
 */
package com.galteren.android.core.lib.utils

import com.galteren.android.core.lib.enums.Environment

object DomainUtils {

    fun getDomainUrl(nativeLangKey: String): String {
        val supportedLanguage = SupportedLanguage.getSupportedLanguage(nativeLangKey)
        // This initial value is the dev fallback, because the else arm of the dev branch returns
        // it unchanged.
        var domainUrl = "www.devlearnsite.example"

        when (Environment.getEnvironment().name.toLowerCase()) {
            "qa" -> domainUrl = when (supportedLanguage) {
                SupportedLanguage.JA -> "ja.qalearnsite.example"
                SupportedLanguage.KO -> "ko.qalearnsite.example"
                SupportedLanguage.TR -> "tr.qalearnsite.example"
                SupportedLanguage.ES -> "es.qalearnsite.example"
                SupportedLanguage.PT -> "pt.qalearnsite.example"
                SupportedLanguage.VI -> "vi.qalearnsite.example"
                SupportedLanguage.FR -> "fr.qalearnsite.example"
                SupportedLanguage.RU -> "ru.qalearnsite.example"
                SupportedLanguage.AR -> "ar.qalearnsite.example"
                SupportedLanguage.HE -> "he.qalearnsite.example"
                SupportedLanguage.TH -> "th.qalearnsite.example"
                SupportedLanguage.JAYL -> "ja-yl.qalearnsite.example"
                else -> "www.qalearnsite.example"
            }
            "dev" -> domainUrl = when (supportedLanguage) {
                SupportedLanguage.JA -> "ja.devlearnsite.example"
                SupportedLanguage.KO -> "ko.devlearnsite.example"
                SupportedLanguage.TR -> "tr.devlearnsite.example"
                SupportedLanguage.ES -> "es.devlearnsite.example"
                SupportedLanguage.PT -> "pt.devlearnsite.example"
                SupportedLanguage.VI -> "vi.devlearnsite.example"
                SupportedLanguage.FR -> "fr.devlearnsite.example"
                SupportedLanguage.RU -> "ru.devlearnsite.example"
                SupportedLanguage.AR -> "ar.devlearnsite.example"
                SupportedLanguage.HE -> "he.devlearnsite.example"
                SupportedLanguage.TH -> "th.devlearnsite.example"
                SupportedLanguage.JAYL -> "ja-yl.devlearnsite.example"
                else -> domainUrl
            }
            else -> domainUrl = when (supportedLanguage) {
                SupportedLanguage.JA -> "ja.learnsite.example"
                SupportedLanguage.KO -> "ko.learnsite.example"
                SupportedLanguage.TR -> "tr.learnsite.example"
                SupportedLanguage.ES -> "es.learnsite.example"
                SupportedLanguage.PT -> "pt.learnsite.example"
                SupportedLanguage.VI -> "vi.learnsite.example"
                SupportedLanguage.FR -> "fr.learnsite.example"
                SupportedLanguage.RU -> "ru.learnsite.example"
                SupportedLanguage.AR -> "ar.learnsite.example"
                SupportedLanguage.HE -> "he.learnsite.example"
                SupportedLanguage.TH -> "th.learnsite.example"
                SupportedLanguage.JAYL -> "ja-yl.learnsite.example"
                else -> "www.learnsite.example"
            }
        }

        // Returns only a host name, with no scheme or path.
        return domainUrl
    }
}
