/*
 * Binds the speak-mode presenter as its contract's ActionListener and maps nine use-case
 * interfaces to their implementations. All bindings are @PerFragment, so the installing component
 * must carry that scope. Within one fragment component each interface resolves to a single object,
 * so the presenter and any interactor that inject the same interface hold the same object. The
 * recorder adapters themselves come from RecorderModule, which is installed next to this module in
 * SpeakModeComponent.
 */
package com.galteren.android.player.module.dagger.wls.speak

import com.galteren.android.monitoring.domain.permissiontracking.PermissionTrackingInteractor
import com.galteren.android.monitoring.domain.permissiontracking.PermissionTrackingUseCase
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.dynamic.DynamicModeInteractor
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase
import com.galteren.android.player.module.domain.speak.SpeakAudioRecorderAdapterProvider
import com.galteren.android.player.module.domain.speak.SpeakAudioRecorderAdapterProviderUseCase
import com.galteren.android.player.module.domain.speak.SpeakContentProviderInteractor
import com.galteren.android.player.module.domain.speak.SpeakContentProviderUseCase
import com.galteren.android.player.module.domain.speak.SpeakModeInteractor
import com.galteren.android.player.module.domain.speak.SpeakModeUseCase
import com.galteren.android.player.module.domain.video.VideoQualityInteractor
import com.galteren.android.player.module.domain.video.VideoQualityUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.player.module.domain.websocket.SpeakRecognitionWebSocket
import com.galteren.android.player.module.domain.websocket.SpeakRecognitionWebSocketUseCase
import com.galteren.android.player.module.wls.speak.SpeakModeContract
import com.galteren.android.player.module.wls.speak.SpeakModePresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

/**
 * Dagger Module for providing the Speak Mode player module services and presenters
 *
 */
@Module
abstract class SpeakModeModule {

    //Fragment level binding
    // presenter
    @PerFragment
    @Binds
    abstract fun bindSpeakModeActionListener(speakModePresenter: SpeakModePresenter): SpeakModeContract.ActionListener

    @PerFragment
    @Binds
    abstract fun bindSpeakAudioRecorderAdapterProviderUseCase(recorderAdapter: SpeakAudioRecorderAdapterProvider): SpeakAudioRecorderAdapterProviderUseCase

    @PerFragment
    @Binds
    abstract fun bindSpeakModeUseCase(speakModeUseCase: SpeakModeInteractor): SpeakModeUseCase

    /**
     * PermissionTrackingInteractor comes from the monitoring domain package. Scoping it per
     * fragment gives each speak-mode component its own tracker instance.
     */
    @PerFragment
    @Binds
    abstract fun bindPermissionTrackingUseCase(permissionTrackingUseCase: PermissionTrackingInteractor): PermissionTrackingUseCase

    /**
     * VideoSettingsUseCase and DynamicModeUseCase repeat bindings from the learn-end fragment
     * module; they are separate instances because each lives in a different component.
     */
    @PerFragment
    @Binds
    abstract fun bindVideoSettingsUseCase(videoSettingsUseCase: VideoSettingsInteractor): VideoSettingsUseCase

    @PerFragment
    @Binds
    abstract fun bindDynamicModeUseCase(dynamicModeUseCase: DynamicModeInteractor): DynamicModeUseCase

    @PerFragment
    @Binds
    abstract fun bindSpeakContentProviderUseCase(speakContentProviderUseCase: SpeakContentProviderInteractor): SpeakContentProviderUseCase

    /**
     * The websocket implementation is fragment-scoped, so one SpeakRecognitionWebSocket instance
     * lives per SpeakModeComponent and is dropped along with that component.
     */
    @PerFragment
    @Binds
    abstract fun bindSpeakRecognitionWebSocketUseCase(speakRecognitionWebSocket: SpeakRecognitionWebSocket): SpeakRecognitionWebSocketUseCase

    /**
     * Among these modules, VideoQualityUseCase is bound only here, so other screens cannot inject
     * it through the graphs shown.
     */
    @PerFragment
    @Binds
    abstract fun bindVideoQualityUseCase(videoQualityUseCase: VideoQualityInteractor): VideoQualityUseCase

    @PerFragment
    @Binds
    abstract fun bindDialogActivityProgressProviderUseCase(dialogActivityProgressProviderUseCase: DialogActivityProgressProviderInteractor): DialogActivityProgressProviderUseCase
}
