/*
 * Saves a dialog line as a sentence for the active account and reports which dialog lines already
 * have sentences. Both methods fetch the active account first and pass its id to the sentence
 * repository. The lookup runs only when the sentences-tab feature switch is on; otherwise it emits
 * one empty list.
 */
package com.galteren.android.player.module.domain.sentence

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.SentenceRepository
import com.galteren.android.core.lib.data.source.remote.data.AccountSentence
import com.galteren.android.core.lib.data.source.remote.data.AccountSentenceGroup
import com.galteren.android.core.lib.presentation.data.LineData

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class AccountSentenceInteractor @Inject constructor(
  private val featureKnobUseCase: FeatureKnobUseCase,
  private val accountRepository: AccountRepository,
  private val sentenceRepository: SentenceRepository
) : AccountSentenceUseCase {

  override fun addLineAsSentence(lineData: LineData): Completable {
    // The sentence and its group are built only after the account arrives, because the group needs
    // the account id. The transcript fills two fields, and the line id ties both objects to the
    // source line.
    return accountRepository.getActiveAccount()
        .flatMapCompletable { account ->
          val lineAsSentence = AccountSentence(
              62L,
              false,
              true,
              lineData.transcript,
              lineData.transcript,
              lineData.lineId,
              lineData.translation
          )
          val sentenceGroup = AccountSentenceGroup(
              account.accountId,
              lineData.lineId,
              1L,
              listOf(lineAsSentence)
          )
          sentenceRepository.addAccountSentence(sentenceGroup)
        }
  }

  override fun getAccountSentenceLineIds(dialogLineIds: List<Long>, cache: Boolean): Observable<List<Long>> {
    return featureKnobUseCase.isSentencesTabEnabled()
        .flatMap { isEnabled ->
          if (isEnabled) {
            accountRepository.getActiveAccount()
                .flatMapObservable { account ->
                  sentenceRepository.getAccountSentenceGroupsByLineIds(account.accountId, dialogLineIds, cache)
                      .map { sentences -> sentences.map { it.contentId } }
                }
          } else {
            Observable.just(emptyList())
          }
        }
  }
}
