/*
 * Reads the account's word counts and per-word progress from JSON and copies each into its entity,
 * with no values derived along the way.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.MyWordsOverallProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.MyWordsProgressEntity
import com.google.gson.annotations.SerializedName

/**
 * Word counts of the account's words, read from the "overall" object.
 */
data class MyWordsOverallProgressResponse(
    @SerializedName("all") val all: Int = 0,
    @SerializedName("favorites") val favorites: Int = 0,
    @SerializedName("known") val known: Int = 0,
    @SerializedName("ready") val ready: Int = 0,
    @SerializedName("missed") val missed: Int = 0,
    @SerializedName("progress") val progress: Int = 0,
    @SerializedName("quizzed") val quizzed: Int = 0,
    @SerializedName("mastered") val mastered: Int = 0,
    @SerializedName("recommended") val recommended: Int = 0
)

/**
 * JSON keys ready, known and favorite map to isReady, isKnown and isFavorite, false when absent;
 * readyTimestamp is copied unchanged and is 0 when absent.
 */
data class MyWordsProgressResponse(
    @SerializedName("wordHeadId") val wordHeadId: Long = 0,
    @SerializedName("difficulty") val difficulty: Int = 0,
    @SerializedName("missed") val missed: Boolean = false,
    @SerializedName("ready") val isReady: Boolean = false,
    @SerializedName("progress") val progress: Int = 0,
    @SerializedName("known") val isKnown: Boolean = false,
    @SerializedName("word") val word: String = "",
    @SerializedName("wordRootCount") val wordRootCount: Int = 0,
    @SerializedName("favorite") val isFavorite: Boolean = false,
    @SerializedName("readyTimestamp") val readyTimestamp: Long = 0
)

/**
 * The account id is a parameter because the overall JSON has none. Every count is copied as is; of
 * them, generateWordList sizes word lists only from all, missed, known, mastered and favorites, so
 * e.g. all 120 and mastered 15 give lists of 120 and 15 words.
 */
fun MyWordsOverallProgressResponse.toMyWordsOverallProgress(accountId: Long) = MyWordsOverallProgressEntity(
    accountId = accountId,
    all = all,
    favorites = favorites,
    known = known,
    ready = ready,
    missed = missed,
    progress = progress,
    quizzed = quizzed,
    mastered = mastered,
    recommended = recommended
)

/**
 * accountId stays 0; the caller sets it.
 */
fun MyWordsProgressResponse.toMyWordsProgress() = MyWordsProgressEntity(
    wordHeadId = wordHeadId,
    difficulty = difficulty,
    missed = missed,
    isReady = isReady,
    progress = progress,
    isKnown = isKnown,
    word = word,
    wordRootCount = wordRootCount,
    isFavorite = isFavorite,
    readyTimestamp = readyTimestamp
)
