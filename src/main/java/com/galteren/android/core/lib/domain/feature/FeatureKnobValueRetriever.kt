/*
 * Turns per-account feature knob strings from AccountRepository into typed Rx streams that each
 * carry one value. Most methods share one shape: look up the active account, read the knob by key
 * for that account, convert the text with toBoolean, toInt or split, and substitute a fixed
 * default when the knob is missing or any step throws. Some knobs are read under the account id -1
 * instead, either directly or as the fallback after an error. Three login methods can answer from
 * cachedRawFeatureKnobs without calling the repository. That companion list and its PublishSubject
 * are shared by every instance, and the first assignment to the list is what lets
 * observeSyncedFeatureKnobs emit.
 */
package com.galteren.android.core.lib.domain.feature

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.remote.data.FeatureResponse
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.enums.RecognizerType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements FeatureKnobUseCase over a single AccountRepository and keeps no instance state, so
 * the only state shared between calls is the companion's cached list and subject.
 */
class FeatureKnobValueRetriever @Inject constructor(
    private val accountRepository: AccountRepository
) : FeatureKnobUseCase {

    /**
     * Only delegates to the repository; none of the getters in this class calls it, so running it
     * before a read is up to the caller.
     */
    override fun refresh(): Completable {
        return accountRepository.refreshFeatures()
    }

    /**
     * toBoolean is true only for the text true in any letter case, so a stored value such as 1 or
     * yes reads as false, here and in every other Boolean knob.
     */
    override fun isDynamicSelectionEnabled(): Observable<Boolean> =
        getActiveAccount().map { account ->
            return@map accountRepository.getAccountFeature(
                account.accountId,
                "dynamicMode"
            )?.value?.toBoolean() ?: false
        }.onErrorReturn {
            // Any error, from the active-account lookup or from the knob read, is logged and
            // replaced by false, so this stream does not end in onError.
            it.printStackTrace()
            false
        }

    /**
     * Reads the key isComprehensionQuizEnabled; isAccountComprehensionQuizEnabled further down
     * reads a different key through getFeatureKnobBool, so the two can disagree.
     */
    override fun isComprehensionQuizEnabled(): Observable<Boolean> =
        getActiveAccount().map { account ->
            return@map accountRepository.getAccountFeature(
                account.accountId,
                "isComprehensionQuizEnabled"
            )?.value?.toBoolean() ?: false
        }.onErrorReturn {
            it.printStackTrace()
            false
        }

    /**
     * Checks whether the level test is available to the active account.
     *
     * If the knob isCustomFreeLesson is true, access is granted when the knob
     * isPartnerFreeLessonDisabled is false. Otherwise the knob isLevelTestEnabled decides.
     */
    override fun isLevelTestEnabled(): Observable<Boolean> {
        //1. check isCustomFreeLesson
        return getActiveAccount().flatMap { account ->
            isCustomFreeLesson(account.accountId).flatMap { enabled ->
                if (!enabled) {
                    //2. fall back to the isLevelTestEnabled knob
                    return@flatMap getActiveAccount()
                        .map { activeAccount ->
                            accountRepository.getAccountFeature(
                                activeAccount.accountId,
                                "isLevelTestEnabled"
                            )?.value?.toBoolean() ?: false
                        }
                } else {
                    //2. verify if partner based restriction is blocked
                    return@flatMap isPartnerFreeLessonDisabled(account.accountId).map {
                        // Inverts the restriction, so a disabled partner free lesson means no
                        // level test. Example: isCustomFreeLesson true and
                        // isPartnerFreeLessonDisabled true gives false; with the second knob
                        // missing it reads false and the result is true.
                        // isPartnerFreeLessonDisabled turns its own errors into false, so a failed
                        // read there also grants the level test. Errors from the active-account
                        // reads or from the isLevelTestEnabled branch have no onErrorReturn in
                        // this method and reach the subscriber.
                        !it
                    }
                }
            }
        }
    }

    override fun isGoLiveEnabled(): Observable<Boolean> = getActiveAccount().map { account ->
        return@map accountRepository.getAccountFeature(
            account.accountId,
            "isGoLiveEnabled"
        )?.value?.toBoolean() ?: false
    }.onErrorReturn {
        it.printStackTrace()
        false
    }

    /**
     * A missing knob gives the empty string, and so does any error, so the emitted value cannot
     * tell an unset plan name from a failed read.
     */
    override fun getPlanName(): Observable<String> = getActiveAccount().map { account ->
        return@map accountRepository.getAccountFeature(
            account.accountId,
            "planName"
        )?.value ?: ""
    }.onErrorReturn {
        it.printStackTrace()
        ""
    }

    /**
     * toInt throws NumberFormatException for text such as 3.0 or an empty value; onErrorReturn
     * catches it and emits 0, the same as a missing knob.
     */
    override fun getPlanId(): Observable<Int> = getActiveAccount().map { account ->
        return@map accountRepository.getAccountFeature(
            account.accountId,
            "planId"
        )?.value?.toInt() ?: 0
    }.onErrorReturn {
        it.printStackTrace()
        0
    }

    override fun isPayingUser(): Observable<Boolean> = getActiveAccount().map { account ->
        return@map accountRepository.getAccountFeature(
            account.accountId,
            "isPayingUser"
        )?.value?.toBoolean() ?: false
    }.onErrorReturn {
        it.printStackTrace()
        false
    }

    override fun isPremiumOrBetter(): Observable<Boolean> =
        getActiveAccount().map { account ->
            return@map accountRepository.getAccountFeature(
                account.accountId,
                "isPremiumOrBetter"
            )?.value?.toBoolean() ?: false
        }.onErrorReturn {
            it.printStackTrace()
            false
        }

    /**
     * Example: a stored value of 150 emits 150, while 150xp throws in toInt and emits 0 through
     * onErrorReturn.
     */
    override fun getLessonXpRequired(): Observable<Int> = getActiveAccount().map { account ->
        return@map accountRepository.getAccountFeature(
            account.accountId,
            "lessonXP"
        )?.value?.toInt() ?: 0
    }.onErrorReturn {
        it.printStackTrace()
        0
    }

    override fun isWordFavoritingEnabled(): Observable<Boolean> = getActiveAccount().map { account ->
        return@map accountRepository.getAccountFeature(
            account.accountId,
            "isWordFavoritingEnabled"
        )?.value?.toBoolean() ?: false
    }.onErrorReturn {
        it.printStackTrace()
        false
    }

    /**
     * Unlike the knobs above, this one defaults to true: a missing knob or any error enables
     * dialog favoriting.
     */
    override fun isDialogFavoritingEnabled(): Observable<Boolean> = getActiveAccount().map { account ->
        return@map accountRepository.getAccountFeature(
            account.accountId,
            "isDialogFavoritingEnabled"
        )?.value?.toBoolean() ?: true
    }.onErrorReturn {
        it.printStackTrace()
        true
    }

    /**
     * This and the next four getters also default to true on both the missing-knob and the error
     * path.
     */
    override fun displayVideoTopicAndDifficulty(): Observable<Boolean> = getActiveAccount().map { account ->
        return@map accountRepository.getAccountFeature(
            account.accountId,
            "displayVideoTopicAndDifficulty"
        )?.value?.toBoolean() ?: true
    }.onErrorReturn {
        it.printStackTrace()
        true
    }

    override fun isActivityLessonPlanLinkInMobileEnabled(): Observable<Boolean> = getActiveAccount().map { account ->
        return@map accountRepository.getAccountFeature(
            account.accountId,
            "isActivityLessonPlanLinkInMobileEnabled"
        )?.value?.toBoolean() ?: true
    }.onErrorReturn {
        it.printStackTrace()
        true
    }

    override fun isWordDifficultyVisible(): Observable<Boolean> = getActiveAccount().map { account ->
        return@map accountRepository.getAccountFeature(
            account.accountId,
            "isWordDifficultyVisible"
        )?.value?.toBoolean() ?: true
    }.onErrorReturn {
        it.printStackTrace()
        true
    }

    override fun isRecommendedVideosInEndScreenEnabled(): Observable<Boolean> = getActiveAccount().map { account ->
        return@map accountRepository.getAccountFeature(
            account.accountId,
            "isRecommendedVideosInEndScreenEnabled"
        )?.value?.toBoolean() ?: true
    }.onErrorReturn {
        it.printStackTrace()
        true
    }

    override fun isExperiencePointsVisible(): Observable<Boolean> = getActiveAccount().map { account ->
        return@map accountRepository.getAccountFeature(
            account.accountId,
            "isExperiencePointsVisible"
        )?.value?.toBoolean() ?: true
    }.onErrorReturn {
        it.printStackTrace()
        true
    }

    /**
     * Back to a false default for both paths.
     */
    override fun isSocialMediaOn(): Observable<Boolean> = getActiveAccount().map { account ->
        return@map accountRepository.getAccountFeature(
            account.accountId,
            "isSocialMediaOn"
        )?.value?.toBoolean() ?: false
    }.onErrorReturn {
        it.printStackTrace()
        false
    }

    override fun allowSelectedWordAsStudiableEnabled(): Observable<Boolean> = getActiveAccount().map { account ->
        return@map accountRepository.getAccountFeature(
            account.accountId,
            "allowSelectedWordAsStudiableEnabled"
        )?.value?.toBoolean() ?: false
    }.onErrorReturn {
        it.printStackTrace()
        false
    }

    /**
     * The key read here is isMobileNativeTutorsEnabled, not the method's name.
     */
    override fun isNativeTutorsEnabled(): Observable<Boolean> = getActiveAccount().map { account ->
        return@map accountRepository.getAccountFeature(
            account.accountId,
            "isMobileNativeTutorsEnabled"
        )?.value?.toBoolean() ?: false
    }.onErrorReturn {
        it.printStackTrace()
        false
    }

    override fun showMobilePremiumLiveYearly(): Observable<Boolean> = getActiveAccount().map { account ->
        return@map accountRepository.getAccountFeature(
            account.accountId,
            "showMobilePremiumLiveYearly"
        )?.value?.toBoolean() ?: false
    }.onErrorReturn {
        it.printStackTrace()
        false
    }

    override fun hiddenPlans(): Observable<List<String>> {
        // One empty list is the result for a missing knob, an empty value and any error, so all
        // three look the same downstream.
        val emptyList = emptyList<String>()
        return getActiveAccount().map { account ->
            return@map accountRepository.getAccountFeature(
                account.accountId,
                "androidBlacklistedProducts"
            )?.value?.let {
                // The empty check avoids a one-element list, since splitting an empty string
                // yields a single empty piece. split keeps spaces and empty pieces: "a, b" gives
                // "a" and " b", and "a,b," ends with an empty string.
                if (it.isNotEmpty()) it.split(",")
                else emptyList
            } ?: emptyList
        }.onErrorReturn {
            it.printStackTrace()
            emptyList
        }
    }

    override fun getStickyTutorIds(): Observable<List<String>> {
        // Same parsing and the same empty-list fallbacks as hiddenPlans, for the stickyTutorIds
        // key.
        val emptyList = emptyList<String>()
        return getActiveAccount().map { account ->
            return@map accountRepository.getAccountFeature(
                account.accountId,
                "stickyTutorIds"
            )?.value?.let {
                if (it.isNotEmpty()) it.split(",")
                else emptyList
            } ?: emptyList
        }.onErrorReturn {
            it.printStackTrace()
            emptyList
        }
    }

    override fun paymentPlans(): Observable<List<String>> {
        // paymentPlans and paymentPlansAb read separate keys with identical parsing; neither falls
        // back to the other.
        val emptyList = emptyList<String>()
        return getActiveAccount().map { account ->
            return@map accountRepository.getAccountFeature(
                account.accountId,
                "paymentPlans"
            )?.value?.let {
                if (it.isNotEmpty()) it.split(",")
                else emptyList
            } ?: emptyList
        }.onErrorReturn {
            it.printStackTrace()
            emptyList
        }
    }

    override fun paymentPlansAb(): Observable<List<String>> {
        val emptyList = emptyList<String>()
        return getActiveAccount().map { account ->
            return@map accountRepository.getAccountFeature(
                account.accountId,
                "paymentPlansAb"
            )?.value?.let {
                if (it.isNotEmpty()) it.split(",")
                else emptyList
            } ?: emptyList
        }.onErrorReturn {
            it.printStackTrace()
            emptyList
        }
    }

    /**
     * The key is isAndroidPlayerSettingsResolutionToggleEnabled. onErrorReturn sits before
     * singleOrError, so a failed account or knob read reaches the Single as false rather than as
     * an error; singleOrError then takes the one emitted item, and would signal an error only if
     * the upstream finished without one.
     */
    override fun isPlayerVideoQualitySettingsEnabled(): Single<Boolean> = getActiveAccount().map { account ->
        return@map accountRepository.getAccountFeature(
            account.accountId,
            "isAndroidPlayerSettingsResolutionToggleEnabled"
        )?.value?.toBoolean() ?: false
    }.onErrorReturn {
        it.printStackTrace()
        false
    }.singleOrError()

    /**
     * Reads androidPlayerResolution as an integer; missing, empty or non-numeric values all become
     * 0 before the conversion to Single.
     */
    override fun getDefaultVideoAssetTypeId(): Single<Int> = getActiveAccount().map { account ->
        return@map accountRepository.getAccountFeature(
            account.accountId,
            "androidPlayerResolution"
        )?.value?.toInt() ?: 0
    }.onErrorReturn {
        it.printStackTrace()
        0
    }.singleOrError()

    override fun isPlayerStartScreenSettingsHidden(): Single<Boolean> = getActiveAccount().map { account ->
        return@map accountRepository.getAccountFeature(
            account.accountId,
            "isPlayerStartScreenSettingsHidden"
        )?.value?.toBoolean() ?: false
    }.onErrorReturn {
        it.printStackTrace()
        false
    }.singleOrError()

    /**
     * Two separate fallbacks: a missing knob passes 0 to RecognizerType.fromInt, while an error,
     * including one thrown inside fromInt, skips it and emits RecognizerType.SPHINX directly, so
     * the two paths need not give the same type.
     */
    override fun getMobileRecognizerType(): Observable<RecognizerType> = getActiveAccount().map { account ->
        return@map RecognizerType.fromInt(
            accountRepository.getAccountFeature(
                account.accountId,
                "mobileRecognizerType"
            )?.value?.toInt() ?: 0
        )
    }.onErrorReturn {
        it.printStackTrace()
        RecognizerType.SPHINX
    }

    /**
     * The paywall defaults to on: a missing knob or a failing read gives true.
     */
    override fun isMobilePaywallEnabled(): Observable<Boolean> = getActiveAccount().map { account ->
        return@map accountRepository.getAccountFeature(
            account.accountId,
            "isMobilePaywallEnabled"
        )?.value?.toBoolean() ?: true
    }.onErrorReturn {
        it.printStackTrace()
        true
    }

    override fun isUnlimitedWls(): Observable<Boolean> =
        getActiveAccount().map { account ->
            return@map accountRepository.getAccountFeature(
                account.accountId,
                "WLS"
            )?.value?.toBoolean() ?: false
        }.onErrorReturn {
            it.printStackTrace()
            false
        }

    /**
     * The default 2 covers both a missing knob and an unparsable one: the value ten gives 2, the
     * value 5 gives 5.
     */
    override fun getPaywallLimit(): Observable<Int> = getActiveAccount().map { account ->
        return@map accountRepository.getAccountFeature(
            account.accountId,
            "paywallLimit"
        )?.value?.toInt() ?: 2
    }.onErrorReturn {
        it.printStackTrace()
        2
    }

    /**
     * The fallback observable is built every time this method runs. Because it uses fromCallable,
     * the -1 lookup itself runs only when an error actually arrives, including a failure to read
     * the active account. An error in the fallback becomes false.
     */
    override fun isInstanaCustomEventsEnabled(): Observable<Boolean> =
        getActiveAccount().map { account ->
            return@map accountRepository.getAccountFeature(
                account.accountId,
                "isAndroidInstanaCustomEventsEnabled"
            )?.value?.toBoolean() ?: false
        }.onErrorResumeNext(getValueBooleanValueFromAnonymous("isAndroidInstanaCustomEventsEnabled", false))

    /**
     * This key lacks the Android prefix used by its neighbours, and the -1 fallback reads that
     * same unprefixed key.
     */
    override fun isInstanaCustomNotificationEventsEnabled(): Observable<Boolean> =
        getActiveAccount().map { account ->
            return@map accountRepository.getAccountFeature(
                account.accountId,
                "isInstanaCustomNotificationEventsEnabled"
            )?.value?.toBoolean() ?: false
        }.onErrorResumeNext(getValueBooleanValueFromAnonymous("isInstanaCustomNotificationEventsEnabled", false))

    /**
     * Unlike the Instana getters around it, this one has no -1 fallback: an error simply gives
     * false.
     */
    override fun isInstanaCustomPlayerEventsEnabled(): Observable<Boolean> =
        getActiveAccount().map { account ->
            return@map accountRepository.getAccountFeature(
                account.accountId,
                "isAndroidInstanaCustomPlayerEventsEnabled"
            )?.value?.toBoolean() ?: false
        }.onErrorReturn {
            it.printStackTrace()
            false
        }

    override fun isInstanaCustomAuthenticationEventsEnabled(): Observable<Boolean> =
        getActiveAccount().map { account ->
            return@map accountRepository.getAccountFeature(
                account.accountId,
                "isAndroidInstanaCustomAuthenticationEventsEnabled"
            )?.value?.toBoolean() ?: false
        }.onErrorResumeNext(getValueBooleanValueFromAnonymous("isAndroidInstanaCustomAuthenticationEventsEnabled", false))

    /**
     * Goes through getFeatureKnobBool, so an error yields false without the -1 second read used
     * above.
     */
    override fun isInstanaCustomHardwareEventsEnabled(): Observable<Boolean> =
        getFeatureKnobBool("isInstanaCustomHardwareEventsEnabled", false)

    override fun isInstanaCustomSubscriptionEventsEnabled(): Observable<Boolean> =
        getFeatureKnobBool("isAndroidInstanaCustomSubscriptionEventsEnabled", false)

    /**
     * The text http is the default for both a missing knob and an error; any other stored string
     * is passed through unchanged.
     */
    override fun getAndroidRecognizerFileTransferMode(): Observable<String> = getActiveAccount().map { account ->
        return@map accountRepository.getAccountFeature(
            account.accountId,
            "androidRecognizerFileTransferMode"
        )?.value ?: "http"
    }.onErrorReturn {
        it.printStackTrace()
        "http"
    }

    override fun isAccountComprehensionQuizEnabled(): Observable<Boolean> =
        getFeatureKnobBool("isAccountComprehensionQuizEnabled", false)

    override fun isPlayerComprehensionQuizSettingHidden(): Observable<Boolean> =
        getFeatureKnobBool("isPlayerComprehensionQuizSettingHidden", false)

    /**
     * Uses the same two-stage lookup as isInstanaCustomEventsEnabled: the active account's value
     * first, the -1 value only after an error.
     */
    override fun isInstanaAgentEnabled(): Observable<Boolean> =
        getActiveAccount().map { account ->
            return@map accountRepository.getAccountFeature(
                account.accountId,
                "isAndroidInstanaEnabled"
            )?.value?.toBoolean() ?: false
        }.onErrorResumeNext(getValueBooleanValueFromAnonymous("isAndroidInstanaEnabled", false))

    /**
     * Never consults the active account; the read goes straight to the -1 id when subscribed, and
     * its errors become false.
     */
    override fun isLocationDebuggingEnabled(): Observable<Boolean> = Observable
        .fromCallable {
            return@fromCallable accountRepository.getAccountFeature(
                -1,
                "isLocationDebuggingEnabled"
            )?.value?.toBoolean() ?: false
        }.onErrorReturn {
            it.printStackTrace()
            false
        }

    /**
     * The default mode 1 applies to a missing knob and to a value that toInt cannot parse.
     */
    override fun speakExerciseMode(): Observable<Int> =
        getActiveAccount().map { account ->
            return@map accountRepository.getAccountFeature(
                account.accountId,
                "speakExerciseMode"
            )?.value?.toInt() ?: 1
        }.onErrorReturn {
            it.printStackTrace()
            1
        }

    /**
     * Passes false explicitly; the getters below rely on the same false default of
     * getFeatureKnobBool.
     */
    override fun showFreeLessonPromo(): Observable<Boolean> =
        getFeatureKnobBool("freeLessonPromo", false)

    override fun showRatingFlowEnabled(): Observable<Boolean> =
        getFeatureKnobBool("androidRatingFlowEnabled")

    override fun isFeaturedWordsLimitEnabled(): Observable<Boolean> =
        getFeatureKnobBool("featuredWordsLimitEnabled")

    override fun isAndroidChatModeEnabled(): Observable<Boolean> =
        getFeatureKnobBool("isAndroidChatModeEnabled")

    override fun isAndroidChatModeRealTimeEnabled(): Observable<Boolean> =
        getFeatureKnobBool("isAndroidChatModeRealTimeEnabled")

    /**
     * The default 2 applies to a missing knob and to any error, independently of the
     * featuredWordsLimitEnabled knob.
     */
    override fun featuredWordsLimit(): Observable<Int> =
        getActiveAccount().map { account ->
            return@map accountRepository.getAccountFeature(
                account.accountId,
                "featuredWordsLimit"
            )?.value?.toInt() ?: 2
        }.onErrorReturn {
            it.printStackTrace()
            2
        }

    /**
     * Reads the isCustomFreeLesson knob of the given account.
     */
    private fun isCustomFreeLesson(accountId: Long) = Observable
        .fromCallable {
            // fromCallable defers the read to subscription inside the flatMap of
            // isLevelTestEnabled; an error becomes false here, which sends isLevelTestEnabled to
            // its own knob.
            return@fromCallable accountRepository.getAccountFeature(
                accountId,
                "isCustomFreeLesson"
            )?.value?.toBoolean() ?: false
        }.onErrorReturn {
            it.printStackTrace()
            false
        }

    /**
     * Reads the isPartnerFreeLessonDisabled knob; an accountId of 0 means the active account.
     */
    override fun isPartnerFreeLessonDisabled(accountId: Long) = (if (accountId == 0L) {
        // An accountId of 0 goes through the account stream, so this branch depends on an active
        // account; any other id, including -1, is read directly.
        getActiveAccount()
            .map { activeAccount ->
                accountRepository.getAccountFeature(
                    activeAccount.accountId,
                    "isPartnerFreeLessonDisabled"
                )?.value?.toBoolean() ?: false
            }
    } else {
        Observable.fromCallable {
            accountRepository.getAccountFeature(
                accountId,
                "isPartnerFreeLessonDisabled"
            )?.value?.toBoolean() ?: false
        }
    }).onErrorReturn {
        // Applied to the result of the whole if expression, so errors from either branch become
        // false.
        it.printStackTrace()
        false
    }

    override fun isEnglishLevelSelectorEnabled(): Observable<Boolean> {
            // Only the values 1 and 2 count as enabled.
            val possibleModes = listOf(1, 2)
            return getActiveAccount().map { account ->
                val featureValue = accountRepository.getAccountFeature(
                    account.accountId,
                    "EnglishLevelSelectorWeb"
                )?.value?.toInt()

                // A missing knob gives null, which the list never contains, so false; the value 3
                // also gives false, and a non-numeric value throws in toInt and becomes false in
                // onErrorReturn.
                possibleModes.contains(featureValue)
            }.onErrorReturn {
                it.printStackTrace()
                false
            }
        }

    override fun isAndroidInstanaCustomChatModeEventsEnabled(): Observable<Boolean> =
        getActiveAccount().map { account ->
            return@map accountRepository.getAccountFeature(
                account.accountId,
                "isAndroidInstanaCustomChatModeEventsEnabled"
            )?.value?.toBoolean() ?: false
        }.onErrorReturn {
            it.printStackTrace()
            false
        }

    override fun isLearnModeMultipleChoiceEnabled(): Observable<Boolean> =
        getFeatureKnobBool("isLearnModeMultipleChoiceEnabled")

    override fun isPlayerLearnModeSwitchEnabled(): Observable<Boolean> =
        getFeatureKnobBool("isPlayerLearnModeSwitchEnabled")

    override fun isTrackSelectorEnabled(): Observable<Boolean> =
        getFeatureKnobBool("isTrackSelectorEnabled")

    override fun isAndroidBrazilWhatsAppContactEnabled(): Observable<Boolean> =
        getFeatureKnobBool("isAndroidBrazilWhatsappContactEnabled")

    override fun isActivityListStartScreenLaunchEnabled(): Observable<Boolean> =
        getFeatureKnobBool("isActivityListStartScreenLaunchEnabled")

    override fun isMobilePlayerSettingsEnabled(): Observable<Boolean> =
        getFeatureKnobBool("isMobilePlayerSettingsEnabled")

    override fun isSentencesTabEnabled(): Observable<Boolean> =
        getFeatureKnobBool("isSentencesTabEnabled")

    override fun isAndroidInstanaCustomSentencesEventsEnabled(): Observable<Boolean> =
        getFeatureKnobBool("isAndroidInstanaCustomSentencesEventsEnabled")

    /**
     * There is no onErrorReturn here, so a failed account or knob read reaches the subscriber as
     * onError. The default text 1,2,3 is used only when the knob or its value is missing.
     */
    override fun availableSpeakExerciseModes(): Observable<String> =
        getActiveAccount().map { account ->
            return@map accountRepository.getAccountFeature(
                account.accountId,
                "availableSpeakExerciseModes"
            )?.value ?: "1,2,3"
        }

    override fun isLineLoginEnabled(inMemory: Boolean): Observable<Boolean> =
        if (inMemory && cachedRawFeatureKnobs.isNotEmpty()) {
            // Logs the key and the cache size, not the value found.
            Timber.d("Key: %s, cached: %d", "isLineLoginEnabled", cachedRawFeatureKnobs.size)
            // Observable.just evaluates the find when this method is called, not on subscription,
            // so a later cache assignment does not change an observable already returned. find
            // takes the first entry with the key, and a missing key gives false.
            Observable.just(
                cachedRawFeatureKnobs
                    .find { it.key == "isLineLoginEnabled" }
                    ?.value
                    ?.toBoolean()
                    ?: false
            )
        } else {
            // This read runs on subscription and turns its errors into false.
            Observable
                .fromCallable {
                    return@fromCallable accountRepository.getAccountFeature(
                        -1,
                        "isLineLoginEnabled"
                    )?.value?.toBoolean() ?: false
                }.onErrorReturn {
                    it.printStackTrace()
                    false
                }
        }

    /**
     * Same cache-then-repository logic as isLineLoginEnabled; the return type is inferred, and
     * both branches produce Observable<Boolean>.
     */
    override fun isKakaoLoginEnabled(inMemory: Boolean) =
        if (inMemory && cachedRawFeatureKnobs.isNotEmpty()) {
            Timber.d("Key: %s, cached: %d", "isKakaoLoginEnabled", cachedRawFeatureKnobs.size)
            Observable.just(
                cachedRawFeatureKnobs
                    .find { it.key == "isKakaoLoginEnabled" }
                    ?.value
                    ?.toBoolean()
                    ?: false
            )
        } else {
            Observable
                .fromCallable {
                    return@fromCallable accountRepository.getAccountFeature(
                        -1,
                        "isKakaoLoginEnabled"
                    )?.value?.toBoolean() ?: false
                }.onErrorReturn {
                    it.printStackTrace()
                    false
                }
        }

    /**
     * As in availableSpeakExerciseModes, errors are not caught; only a missing knob maps to the
     * empty string.
     */
    override fun paymentContactUsPhoneNumber(): Observable<String> {
        return getActiveAccount().map { account ->
            return@map accountRepository.getAccountFeature(
                account.accountId,
                "PaymentContactUsPhoneNumber"
            )?.value ?: ""
        }
    }

    /**
     * Same cache-then-repository logic as isLineLoginEnabled, for the
     * isAndroidJapanTwoStepLoginEnabled key.
     */
    override fun isAndroidJapanTwoStepLoginEnabled(inMemory: Boolean): Observable<Boolean> =
        if (inMemory && cachedRawFeatureKnobs.isNotEmpty()) {
            Timber.d("Key: %s, cached: %d", "isAndroidJapanTwoStepLoginEnabled", cachedRawFeatureKnobs.size)
            Observable.just(
                cachedRawFeatureKnobs
                    .find { it.key == "isAndroidJapanTwoStepLoginEnabled" }
                    ?.value
                    ?.toBoolean()
                    ?: false
            )
        } else {
            Observable
                .fromCallable {
                    return@fromCallable accountRepository.getAccountFeature(
                        -1,
                        "isAndroidJapanTwoStepLoginEnabled"
                    )?.value?.toBoolean() ?: false
                }.onErrorReturn {
                    it.printStackTrace()
                    false
                }
        }


    /**
     * Emits true once, after cachedRawFeatureKnobs is first assigned, then completes. A later
     * subscriber receives true at once.
     */
    override fun observeSyncedFeatureKnobs(): Observable<Boolean> =
        syncedFeatureKnobsStateEmitter.ignoreElements().andThen(Observable.just(true))

    /**
     * Shared by the four methods that fall back to the -1 account. defaultVal covers both a
     * missing knob and a failure of this second read, so the combined chain does not end in
     * onError.
     */
    private fun getValueBooleanValueFromAnonymous(key: String, defaultVal: Boolean) =
        Observable
            .fromCallable {
                return@fromCallable accountRepository.getAccountFeature(
                    -1,
                    key
                )?.value?.toBoolean() ?: defaultVal
            }.onErrorReturn {
                it.printStackTrace()
                defaultVal
            }

    override fun isEndOfSpeechEnabled(): Observable<Boolean> =
        getFeatureKnobBool("isAndroidEndOfSpeechEnabled")

    /**
     * Every knob method calls this again, so each returned observable carries its own
     * active-account lookup. A method called twice gives two independent chains.
     */
    private fun getActiveAccount(): Observable<AccountEntity> =
        accountRepository.getActiveAccount().toObservable()

    /**
     * Generic Boolean knob read against the active account. defaultValue, false unless given, is
     * used for a missing knob, a missing value and any error.
     */
    private fun getFeatureKnobBool(key: String, defaultValue: Boolean = false): Observable<Boolean> =
        getActiveAccount().map { account ->
            return@map accountRepository.getAccountFeature(
                account.accountId,
                key
            )?.value?.toBoolean() ?: defaultValue
        }.onErrorReturn {
            // The error is printed before the default is emitted, so failures still show in the
            // output even though subscribers see a normal value.
            it.printStackTrace()
            defaultValue
        }

    /**
     * Companion state is shared by every instance of this class, not held per injected instance.
     */
    companion object {

        /**
         * A PublishSubject delivers items only to current subscribers, but
         * observeSyncedFeatureKnobs ignores the items and waits for completion, which a late
         * subscriber still receives.
         */
        private val syncedFeatureKnobsStateEmitter: PublishSubject<Boolean> = PublishSubject.create()

        /**
         * Starts empty, which the inMemory login methods treat as having no cache.
         */
        var cachedRawFeatureKnobs = listOf<FeatureResponse>()
            set(value) {
                // The list is stored before signalling, so a subscriber reacting to completion
                // sees the new list. After the first assignment the subject has completed, so
                // later assignments still replace the list but emit nothing further.
                field = value
                syncedFeatureKnobsStateEmitter.onNext(true)
                syncedFeatureKnobsStateEmitter.onComplete()
            }

    }
}
