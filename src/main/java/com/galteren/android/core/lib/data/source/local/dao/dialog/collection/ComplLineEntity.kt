package com.galteren.android.core.lib.data.source.local.dao.dialog.collection

import androidx.room.Embedded
import androidx.room.Relation
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CharacterEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CourseDialogFeaturedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.FeaturedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity

/**
 * This is a line row with its words, speaker and featured words loaded through Room relations.
 */
class ComplLineEntity {

    @Embedded
    var line: LineEntity? = null

    @Relation(entity = WordEntity::class, parentColumn = "line_id", entityColumn = "line_id")
    var words: List<WordEntity> = emptyList()

    /**
     * The character is matched by the line's character_id rather than its line_id.
     */
    @Relation(
        entity = CharacterEntity::class,
        parentColumn = "character_id",
        entityColumn = "character_id"
    )
    var character: CharacterEntity? = null

    /**
     * Featured words point back to the line through featured_word_line_id.
     */
    @Relation(
        entity = FeaturedWordEntity::class,
        parentColumn = "line_id",
        entityColumn = "featured_word_line_id"
    )
    var featuredWords: List<FeaturedWordEntity> = emptyList()

    var courseFeaturedWords: List<CourseDialogFeaturedWordEntity> = emptyList()
}
