/*
 * Room read access to the stored experience-points reference row, with writes inherited from
 * BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.reference

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

import io.reactivex.Single

@Dao
interface ExperiencePointsReferenceDao : BaseDao<ExperiencePointsReferenceEntity> {

    /**
     * Has no WHERE or LIMIT, so Room emits the first row returned and fails the Single when the
     * table is empty.
     */
    @Query("SELECT * FROM ExperiencePointsReferenceEntity")
    fun getExperiencePointsReference(): Single<ExperiencePointsReferenceEntity>
}
