/*
 * Reads a dialog line's speaker from JSON and copies it field for field into CharacterEntity.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CharacterEntity
import com.google.gson.annotations.SerializedName

/**
 * The speaker of a dialog line.
 */
data class CharacterResponse(
    @SerializedName("characterID") val characterId: Long = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("age") val age: Int = 0,
    @SerializedName("gender") val gender: Int = 0
)

/**
 * age and gender stay plain integers; an absent key leaves 0, and an absent name or description
 * leaves empty text.
 */
fun CharacterResponse.toCharacterEntity() = CharacterEntity(
    characterId = characterId,
    name = name,
    description = description,
    age = age,
    gender = gender
)
