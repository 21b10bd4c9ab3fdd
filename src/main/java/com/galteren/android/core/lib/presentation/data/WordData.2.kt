package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity

/**
 * Copies each entity field one to one. linedId does not come from the entity, so it stays 0 unless
 * the caller passes the line's id.
 */
fun WordEntity.toWordData(linedId: Long = 0) = WordData(
    wordId = wordId,
    pronunciation = pronunciation,
    wordRootId = wordRootId,
    orthography = orthography,
    difficultyLevel = difficultyLevel,
    partOfSpeech = partOfSpeech,
    cliplistCount = cliplistCount,
    jsonType = jsonType,
    usageCount = usageCount,
    example = example,
    excluded = excluded,
    sequence = sequence,
    audioUrl = audioUrl,
    wordRootOrthography = wordRootOrthography,
    wordRootDefinitionId = wordRootDefinitionId,
    wordInstanceId = wordInstanceId,
    definition = definition,
    wordHeadId = wordHeadId,
    thumbnailUrl = thumbnailUrl,
    isStudiable = isStudiable,
    linedId = linedId,
    rank = rank
)

// Compares by wordInstanceId when both words have one, otherwise by wordHeadId.
fun WordData.isEqual(wordData: WordData) =
    if (wordInstanceId != 0L && (wordData.wordInstanceId != 0L))
        (wordData.wordInstanceId == this.wordInstanceId)
    else
        (wordData.wordHeadId == this.wordHeadId)
