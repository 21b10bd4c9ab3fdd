/*
 * Holds quiz settings: one optional account-level setting plus a Long-keyed map of settings, empty
 * by default.
 */
package com.galteren.android.core.lib.presentation.data

data class VocabBuilderQuizSettingData(
    val accountWordListTypeSettings: VocabBuilderAccountSettingData? = null,
    val classWordListSettingMap: Map<Long, VocabBuilderAccountSettingData> = mapOf()
)
