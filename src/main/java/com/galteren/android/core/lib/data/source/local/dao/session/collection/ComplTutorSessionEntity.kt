/*
 * Groups a tutor session with its tutor account and dialog in one holder. Each part starts as null
 * and stays null until it is set, so readers must check each one before using it.
 */
package com.galteren.android.core.lib.data.source.local.dao.session.collection

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogEntity
import com.galteren.android.core.lib.data.source.local.dao.session.TutorSessionEntity
import com.galteren.android.core.lib.data.source.local.dao.tutor.TutorAccountEntity

class ComplTutorSessionEntity {

    var tutorSessionEntity: TutorSessionEntity? = null

    var tutorAccountEntity: TutorAccountEntity? = null

    var dialogEntity: DialogEntity? = null
}
