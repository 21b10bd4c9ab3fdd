/*
 * Room DAO for character rows. It declares nothing beyond the inserts and the update it inherits
 * from BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CharacterEntity

@Dao
interface CharacterDao : BaseDao<CharacterEntity>
