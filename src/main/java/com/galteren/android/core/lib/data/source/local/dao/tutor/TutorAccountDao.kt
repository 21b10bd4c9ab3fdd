/*
 * Exposes the tutorAccount table through the inherited BaseDao operations only.
 */
package com.galteren.android.core.lib.data.source.local.dao.tutor

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
interface TutorAccountDao : BaseDao<TutorAccountEntity>
