/*
 * Holds one word record as plain mutable fields: its identifiers, spelling, pronunciation,
 * definition, example, media URLs, counts and flags.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

/**
 * All 22 properties are vars with defaults, so it can be built with no arguments and filled in
 * later. Equality, hashCode and copy use every field, so changing one after storing it in a hash
 * set breaks lookups.
 */
data class WordEntity(

    var wordId: String = "",

    var pronunciation: String = "",

    var wordRootId: Long = 0,

    var orthography: String = "",

    var difficultyLevel: Int = 0,

    var partOfSpeech: String = "",

    var cliplistCount: Int = 0,

    var jsonType: String = "",

    var usageCount: Int = 0,

    var example: String = "",

    var excluded: Boolean = false,

    var sequence: Int = 0,

    var audioUrl: String = "",

    var wordRootOrthography: String = "",

    var wordRootDefinitionId: Long = 0,

    var wordInstanceId: Long = 0,

    var definition: String = "",

    var wordHeadId: Long = 0,

    var thumbnailUrl: String = "",

    var isStudiable: Boolean = false,

    var featured: Boolean = false,

    var rank: Int = 0

)
