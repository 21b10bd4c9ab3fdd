/*
 * Holder for one SpokenWordEntity and a list of SpokenPhonemeEntity rows, whose spokenWordId field
 * matches SpokenWordEntity's key.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.collection

import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenPhonemeEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenWordEntity

class ComplSpokenWordEntity {

    var spokenWordEntity: SpokenWordEntity? = null

    var spokenPhonemes: List<SpokenPhonemeEntity> = emptyList()
}
