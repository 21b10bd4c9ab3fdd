/*
 * Holder for one SpokenLineEntity and its ComplSpokenWordEntity list, forming the line level of a
 * line, word and phoneme nesting.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.collection

import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenLineEntity

class ComplSpokenLineEntity {

    var spokenLineEntity: SpokenLineEntity? = null

    var spokenWords: List<ComplSpokenWordEntity> = emptyList()
}
