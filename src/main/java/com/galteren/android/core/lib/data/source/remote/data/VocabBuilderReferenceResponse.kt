package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderModeEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderReferenceEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderStyleEntity
import com.google.gson.annotations.SerializedName

/**
 * The quiz types, study modes and languages the vocab builder offers, read straight into the rows
 * they are cached as.
 */
data class VocabBuilderReferenceResponse(
    @SerializedName("modes") val modes: List<VocabBuilderModeEntity> = emptyList(),
    @SerializedName("styles") val styles: List<VocabBuilderStyleEntity> = emptyList(),
    @SerializedName("languages") val languages: List<VocabBuilderReferenceEntity> = emptyList()
)
