/*
 * Reads per-word progress for an account by joining a set of word heads to MyWordsProgressEntity.
 * Most queries start from the distinct wordHeadId values of the account's
 * ExpectedWordPlacementEntity rows at one placement value or a range of values. getAllProgress
 * starts from UniqueWordEntity instead. Each query then LEFT JOINs that account's progress rows,
 * and deleteAll clears progress for every account.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.MyWordsProgressEntity
import io.reactivex.Single

@Dao
interface MyWordsProgressDao : BaseDao<MyWordsProgressEntity> {

    /**
     * The LEFT JOIN keeps word heads that have no progress row for this account, and those come
     * back with the progress columns null; DISTINCT gives one base row per word head even when it
     * was placed several times.
     */
    @Query(
        "SELECT * FROM " +
                "(SELECT DISTINCT(wordHeadId) FROM ExpectedWordPlacementEntity WHERE accountId = :accountId AND placement == 1) a " +
                "LEFT JOIN " +
                "MyWordsProgressEntity b ON a.wordHeadId = b.wordHeadId AND b.accountId = :accountId"
    )
    fun getFavoritedWordProgress(
        accountId: Long
    ): Single<List<MyWordsProgressEntity>>

    @Query(
        "SELECT * FROM " +
                "(SELECT DISTINCT(wordHeadId) FROM ExpectedWordPlacementEntity WHERE accountId = :accountId AND placement == 4) a " +
                "LEFT JOIN " +
                "MyWordsProgressEntity b ON a.wordHeadId = b.wordHeadId AND b.accountId = :accountId"
    )
    fun getKnownWordsProgress(
        accountId: Long
    ): Single<List<MyWordsProgressEntity>>

    @Query(
        "SELECT * FROM " +
                "(SELECT DISTINCT(wordHeadId) FROM ExpectedWordPlacementEntity WHERE accountId = :accountId AND placement == 5) a " +
                "LEFT JOIN " +
                "MyWordsProgressEntity b ON a.wordHeadId = b.wordHeadId AND b.accountId = :accountId"
    )
    fun getMasteredWordProgress(
        accountId: Long
    ): Single<List<MyWordsProgressEntity>>

    @Query(
        "SELECT * FROM " +
                "(SELECT DISTINCT(wordHeadId) FROM ExpectedWordPlacementEntity WHERE accountId = :accountId AND placement == 2) a " +
                "LEFT JOIN " +
                "MyWordsProgressEntity b ON a.wordHeadId = b.wordHeadId AND b.accountId = :accountId"
    )
    fun getMissedWordProgress(
        accountId: Long
    ): Single<List<MyWordsProgressEntity>>

    /**
     * BETWEEN 1 AND 5 also takes placement 3, which none of the single-placement queries here
     * selects.
     */
    @Query(
        "SELECT * FROM " +
                "(SELECT DISTINCT(wordHeadId) FROM ExpectedWordPlacementEntity WHERE accountId = :accountId AND placement BETWEEN 1 AND 5) a " +
                "LEFT JOIN " +
                "MyWordsProgressEntity b ON a.wordHeadId = b.wordHeadId AND b.accountId = :accountId"
    )
    fun getAllMyWordsProgress(
        accountId: Long
    ): Single<List<MyWordsProgressEntity>>

    /**
     * This query has no placement filter: every UniqueWordEntity row appears, joined to this
     * account's progress where a row exists.
     */
    @Query(
        "SELECT * FROM " +
                "UniqueWordEntity a " +
                "LEFT JOIN " +
                "MyWordsProgressEntity b ON a.wordHeadId = b.wordHeadId AND b.accountId = :accountId"
    )
    fun getAllProgress(
        accountId: Long
    ): Single<List<MyWordsProgressEntity>>

    @Query("DELETE FROM MyWordsProgressEntity")
    fun deleteAll()

    /**
     * word is matched as a substring, so "run" also matches a stored "running"; the row must also
     * match both the account id and the wordHeadId.
     */
    @Query("SELECT * FROM MyWordsProgressEntity WHERE accountId = :accountId AND wordHeadId = :wordHeadId AND word LIKE '%' || :word || '%' ESCAPE ''''")
    fun getWordProgress(
        accountId: Long,
        wordHeadId: Long,
        word: String
    ): Single<MyWordsProgressEntity>

}
