/*
 * Reads a study level from JSON with its abilities, sample words and test scores, and splits it
 * into a level row plus three child lists of rows. Each child row carries the parent's levelId,
 * since the child JSON holds only its own id and text. A null child list becomes an empty one
 * through orEmpty().
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.englishlevel.collection.ComplEnglishLevelEntity
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelAbilityEntity
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelEntity
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelTestScoreEntity
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelWordEntity
import com.google.gson.annotations.SerializedName

/**
 * One study level the account can pick, with what a learner at that level can do.
 */
data class EnglishLevelResponse(
    @SerializedName("levelId") val levelId: Long = 0,
    @SerializedName("level") val level: Int = 0,
    @SerializedName("description") val description: String = "",
    @SerializedName("abilities") val abilities: List<AbilityResponse>? = listOf(),
    @SerializedName("words") val words: List<WordResponse>? = listOf(),
    @SerializedName("testScores") val testScores: List<TestScoreResponse>? = listOf()
) {
    data class AbilityResponse(
        @SerializedName("abilityId") val abilityId: Long = 0,
        @SerializedName("ability") val ability: String = ""
    )

    data class WordResponse(
        @SerializedName("wordId") val wordId: Long = 0,
        @SerializedName("word") val word: String = ""
    )

    /**
     * type and score are kept as text exactly as received.
     */
    data class TestScoreResponse(
        @SerializedName("testScoreId") val testScoreId: Long = 0,
        @SerializedName("type") val type: String = "",
        @SerializedName("score") val score: String = ""
    )
}

/**
 * Entities are built positionally, so argument order must match each constructor: own id, then
 * levelId, then the text fields; e.g. word 7 "apple" of level 3 becomes EnglishLevelWordEntity(7,
 * 3, "apple").
 */
fun EnglishLevelResponse.toEnglishLevel() = ComplEnglishLevelEntity().apply {
    val response = this@toEnglishLevel
    englishLevel = EnglishLevelEntity(response.levelId, response.level, response.description)
    abilities = response.abilities.orEmpty().map { EnglishLevelAbilityEntity(it.abilityId, response.levelId, it.ability) }
    words = response.words.orEmpty().map { EnglishLevelWordEntity(it.wordId, response.levelId, it.word) }
    testScores = response.testScores.orEmpty().map { EnglishLevelTestScoreEntity(it.testScoreId, response.levelId, it.type, it.score) }
}
