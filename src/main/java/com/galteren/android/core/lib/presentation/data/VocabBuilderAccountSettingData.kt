/*
 * Converts vocabulary builder account settings between the stored entity pair and an editable
 * form. Reading turns the comma-joined mode id string into a list and the long counts into ints;
 * writing joins the list back with commas and widens the ints, so a round trip keeps the ids. The
 * nested per-word-list map is filled by neither direction.
 */
package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplVocabBuilderAccountSettingEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.StyleSettingEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderAccountSettingEntity

data class VocabBuilderAccountSettingData(
    var accountSettingId: Long = 0,
    var source: String = "",
    var accountId: Long = 0,
    var sourceId: Long = 0,
    var quizItemCount: Int = 0,
    var vocabBuilderModeIds: List<Long> = listOf(),
    var wordListTypeId: Long = 0,
    var created: String = "",
    var vocabBuilderStyleId: Long = 0,
    var type: String = "",
    var styleSetting: StyleSettingData? = null,
    var wordListTypeIdToAccountSettings: Map<String, VocabBuilderAccountSettingData> = mapOf()
) {
    /**
     * Also copies styleSetting, so editing the copy's style leaves this one unchanged; the id list
     * and the nested map stay shared because copy is shallow.
     */
    val duplicate: VocabBuilderAccountSettingData
        get() = copy(styleSetting = styleSetting?.duplicate)
}

data class StyleSettingData(
    var settingType: String = "",
    var rank: Int = 0,
    var range: Int = 0
) {
    val duplicate: StyleSettingData
        get() = copy()
}

fun ComplVocabBuilderAccountSettingEntity.toVocabBuilderAccountSettingData(): VocabBuilderAccountSettingData {
    // A missing main setting row falls back to a default entity, so a result is always built and
    // takes that entity's defaults.
    val setting = vocabBuilderAccountSetting ?: VocabBuilderAccountSettingEntity()
    // Mode ids are split on commas, blank pieces dropped and each trimmed, so "1, 2, 3" gives [1,
    // 2, 3]; a piece that is not a number throws NumberFormatException.
    return VocabBuilderAccountSettingData(
        setting.accountSettingId, setting.source, setting.accountId, setting.sourceId, setting.quizItemCount.toInt(),
        setting.vocabBuilderModeIds.split(",").filter { it.isNotBlank() }.map { it.trim().toLong() },
        setting.wordListTypeId, setting.created, setting.vocabBuilderStyleId, setting.type,
        styleSetting?.let { StyleSettingData(it.settingType, it.rank.toInt(), it.range.toInt()) }
    )
}

fun VocabBuilderAccountSettingData.toVocabBuilderAccountSettingEntity() = ComplVocabBuilderAccountSettingEntity().also {
    it.vocabBuilderAccountSetting = VocabBuilderAccountSettingEntity(
        accountSettingId, source, accountId, sourceId, quizItemCount.toLong(), vocabBuilderModeIds.joinToString(","),
        wordListTypeId, created, vocabBuilderStyleId, type
    )
    // A null style here gives a null style row, mirroring the read side.
    it.styleSetting = styleSetting?.let { style ->
        StyleSettingEntity(settingType = style.settingType, rank = style.rank.toLong(), range = style.range.toLong())
    }
}
