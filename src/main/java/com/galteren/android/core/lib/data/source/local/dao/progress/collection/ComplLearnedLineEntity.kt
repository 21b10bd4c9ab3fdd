/*
 * Plain holder pairing one nullable LearnedLineEntity with a list of LearnedWordEntity rows, which
 * starts empty rather than null.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.collection

import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity

class ComplLearnedLineEntity {

    var learnedLine: LearnedLineEntity? = null

    var learnedWords: List<LearnedWordEntity> = emptyList()
}
