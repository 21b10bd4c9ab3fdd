/*
 * Bundles a dialog line with its words, speaking character and featured words for Room relation
 * queries, all keyed by the embedded line's lineId. Words and the character are reached through
 * junction tables, while both kinds of featured words are matched directly by their dialogLineId.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.collection

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CharacterEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CourseDialogFeaturedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.FeaturedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.LineCharacterEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.LineWordEntity

class ComplLineEntity {

    @Embedded
    var line: LineEntity? = null

    /**
     * The LineWordEntity junction links lineId to wordId, so one word row can belong to several
     * lines. WordDao.createWordsFromLines reads this list when it saves words.
     */
    @Relation(
        entity = WordEntity::class,
        parentColumn = "lineId",
        entityColumn = "wordId",
        associateBy = Junction(LineWordEntity::class, parentColumn = "lineId", entityColumn = "wordId")
    )
    var words: List<WordEntity> = emptyList()

    /**
     * The character is reached through the lineCharacter junction: its lineId matches the line's
     * lineId, and its characterId the character's characterId.
     */
    @Relation(
        entity = CharacterEntity::class,
        parentColumn = "lineId",
        entityColumn = "characterId",
        associateBy = Junction(LineCharacterEntity::class, parentColumn = "lineId", entityColumn = "characterId")
    )
    /**
     * Declared as a single value, so Room keeps only one character when the junction links
     * several, and the field is null when none is linked.
     */
    var character: CharacterEntity? = null

    /**
     * Featured words point back to the line through dialogLineId.
     */
    @Relation(
        entity = FeaturedWordEntity::class,
        parentColumn = "lineId",
        entityColumn = "dialogLineId"
    )
    var featuredWords: List<FeaturedWordEntity> = emptyList()

    @Relation(
        entity = CourseDialogFeaturedWordEntity::class,
        parentColumn = "lineId",
        entityColumn = "dialogLineId"
    )
    /**
     * Uses the same lineId to dialogLineId match as featuredWords, but against the course dialog
     * featured word table.
     */
    var courseFeaturedWords: List<CourseDialogFeaturedWordEntity> = emptyList()
}
