/*
 * Language codes accepted by the app, with an exact-match lookup that falls back to English.
 */
package com.galteren.android.core.lib.utils

enum class SupportedLanguage(val code: String) {
    EN("en"),
    JA("ja"),
    KO("ko"),
    ZH("zh"),
    TR("tr"),
    ES("es"),
    PT("pt"),
    VI("vi"),
    FR("fr"),
    AR("ar"),
    RU("ru"),
    HE("he"),
    TH("th"),
    JAYL("ja-yl")
    ;

    companion object {
        @JvmStatic
        fun getSupportedLanguage(lang: String): SupportedLanguage {
            // Matching is case-sensitive and exact, so "EN" or "ja-JP" return EN.
            return SupportedLanguage.values()
                .find { it.code == lang }
                ?: run {
                    EN
                }
        }
    }
}
