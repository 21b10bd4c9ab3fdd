/*
 * Room DAO that reads one dialog-of-the-day row. Writes come from BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialogoftheday

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

import io.reactivex.Single

@Dao
abstract class DialogOfTheDayDao : BaseDao<DialogOfTheDayEntity> {

    /**
     * All four columns must match. Room's Single signals an error when no row matches.
     */
    @Query("SELECT * FROM dialogOfTheDay WHERE dialogId = :dialogId AND trackId = :trackId AND siteLanguage = :siteLanguage AND date = :dateString")
    abstract fun getDialogOfTheDay(dialogId: Long, trackId: Long, siteLanguage: String, dateString: String): Single<DialogOfTheDayEntity>
}
