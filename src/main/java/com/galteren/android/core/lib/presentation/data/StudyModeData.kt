/*
 * Presents a vocabulary builder style as a parcelable study mode; the mapping prefers the
 * translated name and lets studyModeType follow the id, so id 1 gives SEQUENTIAL and any unmatched
 * id gives RANDOM.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcelable
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderStyleEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class StudyModeData(
    val id: Long = 0,
    val name: String = "",
    val description: String = "",
    val studyModeType: StudyModeType = StudyModeType.fromId(id)
) : Parcelable

fun VocabBuilderStyleEntity.toStudyModeData() = StudyModeData(id, translatedName.ifEmpty { name }, description)
