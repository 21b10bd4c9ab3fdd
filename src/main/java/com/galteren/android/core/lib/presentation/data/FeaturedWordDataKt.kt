package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CourseDialogFeaturedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.FeaturedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity

fun FeaturedWordEntity.toFeaturedWordData(): FeaturedWordData {
    return FeaturedWordData(
        featureWordId, dialogLineId, wordRootId, wordHeadId, wordInstanceId
    )
}

/**
 * Course featured words carry their own id, which fills featureWordId here.
 */
fun CourseDialogFeaturedWordEntity.toFeaturedWordData(): FeaturedWordData {
    return FeaturedWordData(
        courseDialogFeaturedWordId, dialogLineId, wordRootId, wordHeadId, wordInstanceId
    )
}

/**
 * Instance ids must match exactly only when both are nonzero. A zero on either side, this featured
 * word being a parent or the selection naming only a word head, compares head ids.
 */
fun FeaturedWordData.match(selectedWord: SelectedWordEntity): Boolean {
    // If instanceId is 0 which means this featuredWord is parent word/featured word
    // In this case we compare headId to ensure selected word is equal or one of children of this featured word
    // Otherwise, we just simply compare instanceId to ensure this is exactly selected word.

    return if (wordInstanceId != 0L && selectedWord.wordInstanceId != 0L) {
        wordInstanceId == selectedWord.wordInstanceId
    } else {
        // A zero instance id on either word falls back to comparing head ids.
        wordHeadId == selectedWord.wordHeadId
    }
}
