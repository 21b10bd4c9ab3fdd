/*
 * Mutable holder that groups one EnglishLevelEntity with its ability, word and test-score entity
 * lists; it carries no Room annotations of its own.
 */
package com.galteren.android.core.lib.data.source.local.dao.englishlevel.collection

import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelAbilityEntity
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelEntity
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelTestScoreEntity
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelWordEntity

class ComplEnglishLevelEntity {

    /**
     * Stays null until assigned, while the three lists start empty rather than null, so readers
     * can iterate them without null checks.
     */
    var englishLevel: EnglishLevelEntity? = null

    var abilities: List<EnglishLevelAbilityEntity> = emptyList()

    var words: List<EnglishLevelWordEntity> = emptyList()

    var testScores: List<EnglishLevelTestScoreEntity> = emptyList()
}
