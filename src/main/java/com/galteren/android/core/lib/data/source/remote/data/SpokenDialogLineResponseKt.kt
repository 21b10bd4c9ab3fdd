/*
 * Turns a spoken dialog line response into a ComplSpokenLineEntity by filling its
 * spokenLineEntity; pointsScored is stored as linePoints, and the other fields keep their names.
 */
@file:JvmName("SpokenDialogLineResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplSpokenLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenLineEntity
import com.galteren.android.core.lib.enums.RecognizerType

fun SpokenDialogLineResponse.toSpokenLineEntity(): ComplSpokenLineEntity =
    ComplSpokenLineEntity().apply {
        // The recognizer type does not come from the response: every converted line is marked with
        // RecognizerType.SPHINX's value.
        spokenLineEntity =
            SpokenLineEntity(
                dialogLineId = dialogLineId,
                dialogLineType = dialogLineType,
                grade = grade,
                linePoints = pointsScored,
                recognitionResultXmlURL = recognitionResultXmlURL,
                recognizerType = RecognizerType.SPHINX.value,
                score = score
            )
    }
