package com.galteren.android.root.injection.dagger.module

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.feature.FeatureKnobValueRetriever
import com.galteren.android.core.lib.domain.language.NativeLanguageInteractor
import com.galteren.android.core.lib.domain.language.NativeLanguageUseCase
import com.galteren.android.core.lib.domain.pushnotification.CloudMessagingInteractor
import com.galteren.android.core.lib.domain.pushnotification.CloudMessagingUseCase
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingInteractor
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase
import com.galteren.android.progress.event.lib.domain.event.ProgressEventInteractor

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class UseCaseModule {
    @Binds
    @Singleton
    abstract fun bindProgressEventUseCase(interactor: ProgressEventInteractor): ProgressEventUseCase

    @Binds
    @Singleton
    abstract fun bindFeatureKnobUseCase(retriever: FeatureKnobValueRetriever): FeatureKnobUseCase

    @Binds
    @Singleton
    abstract fun bindAppLanguageUseCase(interactor: NativeLanguageInteractor): NativeLanguageUseCase

    @Binds
    @Singleton
    abstract fun bindMissingAuthorizationHeaderRecoveryUseCase(interactor: InvalidAuthorizationHandlingInteractor): InvalidAuthorizationHandlingUseCase

    @Binds
    @Singleton
    abstract fun bindCloudMessagingRegistrationUseCase(interactor: CloudMessagingInteractor): CloudMessagingUseCase
}
