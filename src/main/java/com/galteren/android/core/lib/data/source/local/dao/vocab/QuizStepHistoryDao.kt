/*
 * Gives Room access to QuizStepHistoryEntity rows, and it declares no queries of its own beyond
 * BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizStepHistoryEntity

@Dao
abstract class QuizStepHistoryDao : BaseDao<QuizStepHistoryEntity>
