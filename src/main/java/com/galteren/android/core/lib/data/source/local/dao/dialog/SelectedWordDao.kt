/*
 * Keeps each account's selected words per activity in class_selected_word, where rows are found by
 * account, activity and word head and told apart by word instance. createSelectedWord reads the
 * stored rows for one word head and then inserts the incoming entity, updates a stored row in
 * place, or does nothing. createSelectedWords runs it once per entity. Rows are removed one at a
 * time through deleteSelectedWord, which matches all four keys, or in bulk by word head through
 * deleteIn and deleteNotIn.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity
import io.reactivex.Single

@Dao
abstract class SelectedWordDao : BaseDao<SelectedWordEntity> {

    // Inserts the selected word or merges it into the rows already stored for its word head.
    // Without a word instance id nothing changes once rows exist.
    open fun createSelectedWord(selectedWordEntity: SelectedWordEntity) {
        // Every branch below depends on these rows, and their count picks between the several-row
        // and one-row rules.
        val selectedWord =
            getSelectedWordsByWordHeadId(
                accountId = selectedWordEntity.accountId,
                activityId = selectedWordEntity.activityId,
                wordHeadId = selectedWordEntity.wordHeadId
            )
        // Example: with no stored rows for word head 9, the incoming entity is inserted as it is,
        // even when its wordInstanceId is 0. Once a row exists, an incoming word with instance 0
        // leaves the table untouched.
        when {
            selectedWord.isEmpty() -> insert(selectedWordEntity) // create new one
            // nothing to merge without a word instance
            selectedWordEntity.wordInstanceId == 0L -> return
            // selected word exist
            else -> {
                // Example: with one stored row for instance 5, an incoming instance 7 with
                // selectedWordId 0 inserts a second row. A later call for instance 5 then takes
                // the several-row branch and updates the matching row.
                when {
                    // With several rows, the stored row with the same instance takes the incoming
                    // values, and otherwise the incoming word becomes another row.
                    selectedWord.size > 1 -> {
                        // If several stored rows share the instance, only the first one returned
                        // is changed, and it keeps its own id and word instance.
                        val stored = selectedWord.firstOrNull { it.wordInstanceId == selectedWordEntity.wordInstanceId }
                        if (stored != null) {
                            stored.apply {
                                sequence = selectedWordEntity.sequence
                                linedId = selectedWordEntity.linedId
                            }
                            update(stored)
                        } else
                            insert(selectedWordEntity)
                    }
                   // selected word just have one row
                    selectedWord.size == 1 -> {
                        val entity = selectedWord[0]
                        // Order matters here. A row saved with instance 0 is adopted first, even
                        // when the incoming word carries an id. Next, an incoming id means the
                        // entity is written over its own row, and only then are instances
                        // compared. Example: a stored instance 0 with an incoming instance 7 and
                        // sequence 3 updates the stored row to instance 7 and sequence 3 under its
                        // own selectedWordId.
                        when {
                            // perform as local save
                            entity.wordInstanceId == 0L -> {
                                entity.apply {
                                    wordInstanceId = selectedWordEntity.wordInstanceId
                                    sequence = selectedWordEntity.sequence
                                    linedId = selectedWordEntity.linedId
                                }
                                update(entity)
                            }
                            // already stored, update it
                            selectedWordEntity.selectedWordId != 0L -> update(selectedWordEntity)
                            // same word instance, refresh the stored row
                            entity.wordInstanceId == selectedWordEntity.wordInstanceId -> {
                                entity.apply {
                                    wordInstanceId = selectedWordEntity.wordInstanceId
                                    sequence = selectedWordEntity.sequence
                                    linedId = selectedWordEntity.linedId
                                }
                                update(entity)
                            }
                            // another word instance, add new
                            else ->
                                insert(selectedWordEntity)
                        }
                    }
                }

            }

        }


    }

    /**
     * Each entity is merged through createSelectedWord in list order. Every call reads the table
     * again, so a word inserted earlier in the list changes which branch a later entry with the
     * same word head takes.
     */
    open fun createSelectedWords(
        accountId: Long,
        activityId: Long,
        selectedWordEntities: List<SelectedWordEntity>
    ) {
        selectedWordEntities.forEach {
            createSelectedWord(it)
        }
    }

    /**
     * When no row matches, Room emits an empty list on the Single.
     */
    @Query("SELECT * FROM class_selected_word WHERE account_id = :accountId AND activity_id = :activityId ")
    abstract fun getSelectedWordsByActivityId(
        accountId: Long,
        activityId: Long

    ): Single<List<SelectedWordEntity>>

    @Query("SELECT * FROM class_selected_word WHERE account_id = :accountId AND activity_id = :activityId AND word_head_id = :wordHeadId ")
    abstract fun getSelectedWord(
        accountId: Long,
        activityId: Long,
        wordHeadId: Long
    ): SelectedWordEntity

    /**
     * Runs synchronously on the caller's thread. createSelectedWord uses the returned list to
     * choose between insert and update.
     */
    @Query("SELECT * FROM class_selected_word WHERE account_id = :accountId AND activity_id = :activityId AND word_head_id = :wordHeadId ")
    abstract fun getSelectedWordsByWordHeadId(
        accountId: Long,
        activityId: Long,
        wordHeadId: Long
    ): List<SelectedWordEntity>


    @Query("DELETE FROM class_selected_word")
    abstract fun deleteAll()


    /**
     * A wordInstanceId of 0 here removes only the row saved without an instance, not the other
     * rows for that word head.
     */
    @Query("DELETE FROM class_selected_word WHERE account_id = :accountId AND activity_id = :activityId AND  word_head_id = :wordHeadId AND word_instance_id = :wordInstanceId")
    abstract fun deleteSelectedWord(
        accountId: Long,
        activityId: Long,
        wordHeadId: Long,
        wordInstanceId: Long
    )

    /**
     * Account and activity come from the arguments, while word head and instance come from each
     * entity, with one DELETE per entity.
     */
    open fun deleteSelectedWords(
        accountId: Long,
        activityId: Long,
        selectedWordEntities: List<SelectedWordEntity>
    ) {
        selectedWordEntities.forEach {
            deleteSelectedWord(
                accountId = accountId,
                activityId = activityId,
                wordHeadId = it.wordHeadId,
                wordInstanceId = it.wordInstanceId
            )
        }
    }


    @Query("Delete from class_selected_word WHERE account_id = :accountId AND activity_id = :activityId  AND  word_head_id IN (:wordHeadIds)")
    abstract fun deleteIn(
        accountId: Long,
        activityId: Long,
        wordHeadIds: List<Long>
    )

    /**
     * Keeps only the listed word heads within the account and activity, whereas deleteIn removes
     * the listed ones. Example: rows for heads 1, 2 and 3 with the list [1, 2] lose head 3. With
     * an empty list, NOT IN holds for every row, so all rows of that account and activity are
     * deleted.
     */
    @Query("Delete from class_selected_word WHERE account_id = :accountId AND activity_id = :activityId  AND  word_head_id NOT IN (:wordHeadIds)")
    abstract fun deleteNotIn(
        accountId: Long,
        activityId: Long,
        wordHeadIds: List<Long>
    )


}
