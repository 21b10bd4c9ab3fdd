/*
 * Pairs a vocabulary builder account setting with one style setting; either one stays null until
 * it is assigned.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.collection

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.StyleSettingEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderAccountSettingEntity

class ComplVocabBuilderAccountSettingEntity {

  var vocabBuilderAccountSetting: VocabBuilderAccountSettingEntity? = null

  var styleSetting: StyleSettingEntity? = null
}
