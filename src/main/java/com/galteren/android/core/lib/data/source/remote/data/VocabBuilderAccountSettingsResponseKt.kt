/*
 * Converts a vocab builder account setting between its network form and the pair of rows it is
 * cached as: the setting and its style setting. The forward mapping widens the count, rank and
 * range to Long and joins the mode ids into one string. The reverse mapping narrows them back to
 * Int, which wraps any value outside the Int range, splits the string, and fills defaults where a
 * row is missing.
 */
@file:JvmName("VocabBuilderAccountSettingsResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplVocabBuilderAccountSettingEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.StyleSettingEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderAccountSettingEntity
import com.galteren.android.core.lib.data.source.remote.data.VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse

/**
 * Mode ids are stored comma-joined, e.g. [3, 1] as "3,1", and split back by the reverse mapping.
 */
fun VocabBuilderAccountSettingResponse.toVocabBuilderAccountSettingEntity() = ComplVocabBuilderAccountSettingEntity().apply {
    // Inside apply, this is the new container, so the label is needed to reach the response.
    val response = this@toVocabBuilderAccountSettingEntity
    vocabBuilderAccountSetting = VocabBuilderAccountSettingEntity(
        accountSettingId = response.id,
        source = response.source,
        accountId = response.accountId,
        sourceId = response.sourceId,
        quizItemCount = response.quizItemCount.toLong(),
        vocabBuilderModeIds = response.vocabBuilderModeIds.joinToString(","),
        wordListTypeId = response.wordListTypeId,
        created = response.created,
        vocabBuilderStyleId = response.vocabBuilderStyleId,
        type = response.type
    )
    styleSetting = StyleSettingEntity(
        settingType = response.styleSetting.settingType,
        rank = response.styleSetting.rank.toLong(),
        range = response.styleSetting.range.toLong()
    )
}

fun ComplVocabBuilderAccountSettingEntity.toVocabBuilderAccountSettingResponse(): VocabBuilderAccountSettingResponse {
    // A missing setting row falls back to a default entity instead of failing.
    val setting = vocabBuilderAccountSetting ?: VocabBuilderAccountSettingEntity()
    // When no mode ids were stored, split gives one blank piece that the filter drops, so the
    // result is an empty list; a piece that is not a number makes toLong throw. A missing style
    // row maps to a blank setting type with rank and range 0.
    return VocabBuilderAccountSettingResponse(
        source = setting.source,
        id = setting.accountSettingId,
        accountId = setting.accountId,
        sourceId = setting.sourceId,
        quizItemCount = setting.quizItemCount.toInt(),
        vocabBuilderModeIds = setting.vocabBuilderModeIds.split(",").filter { it.isNotBlank() }.map { it.toLong() },
        wordListTypeId = setting.wordListTypeId,
        created = setting.created,
        vocabBuilderStyleId = setting.vocabBuilderStyleId,
        type = setting.type,
        styleSetting = StyleSettingResponse(
            settingType = styleSetting?.settingType ?: "",
            rank = styleSetting?.rank?.toInt() ?: 0,
            range = styleSetting?.range?.toInt() ?: 0
        )
    )
}
