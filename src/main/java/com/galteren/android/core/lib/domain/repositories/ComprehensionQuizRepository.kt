/*
 * Reads comprehension questions for one activity id, reports whether any are available, and saves
 * a selected answer. getQuestion emits a list despite its singular name.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplTestQuestionEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity
import io.reactivex.Completable
import io.reactivex.Observable

interface ComprehensionQuizRepository {

    fun getQuestion(cqActivityId: Long): Observable<List<ComplTestQuestionEntity>>
    fun hasAvailableQuestions(cqActivityId: Long): Observable<Boolean>
    fun saveSelectedAnswer(answer: SelectedAnswerEntity): Completable

}
