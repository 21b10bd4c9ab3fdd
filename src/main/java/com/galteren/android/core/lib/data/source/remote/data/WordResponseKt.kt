/*
 * Turns a WordResponse from the remote source into a WordEntity, copying each of its twenty fields
 * under the same name and adding a built wordId; JvmName fixes the Java class name of this
 * top-level function.
 */
@file:JvmName("WordResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity

/**
 * Because the first operand becomes a String, each + appends the next number's decimal digits
 * instead of adding: head 12, root 3, instance 45 and sequence 6 give "123456".
 */
@Suppress("ComplexMethod")
fun WordResponse.toWord() =
    // The entity id concatenates the head, root and instance ids with the sequence
    WordEntity(wordId = wordHeadId.toString() + wordRootId + wordInstanceId + sequence,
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
        featured = featured
    )
