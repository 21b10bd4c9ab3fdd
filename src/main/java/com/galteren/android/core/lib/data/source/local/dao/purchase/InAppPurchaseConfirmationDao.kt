/*
 * Exposes InAppPurchaseConfirmationEntity rows through the inherited BaseDao operations only.
 */
package com.galteren.android.core.lib.data.source.local.dao.purchase

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
interface InAppPurchaseConfirmationDao : BaseDao<InAppPurchaseConfirmationEntity>
