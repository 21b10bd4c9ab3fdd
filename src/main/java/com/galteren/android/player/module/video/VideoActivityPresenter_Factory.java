/*
 * Builds VideoActivityPresenter objects from twelve providers. Eleven feed the constructor, and
 * the twelfth, the ProgressEventUseCase, is set on a field afterwards. get first calls newInstance
 * with the eleven constructor dependencies, then passes the new object to
 * VideoActivityPresenter_MembersInjector to assign the progress event use case, and only then
 * returns it. The presenter is therefore complete only after both steps. Code that calls
 * newInstance directly gets an object whose progressEventUseCase field this factory has not set.
 * Between calls, the factory holds nothing but its providers.
 */
package com.galteren.android.player.module.video;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase;
import com.galteren.android.player.module.domain.cache.AssetCachingUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.golive.GoLiveUseCase;
import com.galteren.android.player.module.domain.sentence.AccountSentenceUseCase;
import com.galteren.android.player.module.domain.video.VideoQualityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoActivityPresenter_Factory implements Factory<VideoActivityPresenter> {
    private final Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider;
    private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;
    private final Provider<AssetCachingUseCase> assetCachingUseCaseProvider;
    private final Provider<XPReferenceUseCase> xpReferenceUseCaseProvider;
    private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;
    /**
     * Unlike the other fields, this one lacks the Provider suffix, but it is still a provider,
     * here of a ThreadExecutorProvider.
     */
    private final Provider<ThreadExecutorProvider> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider;
    private final Provider<AccountSentenceUseCase> accountSentenceUseCaseProvider;
    private final Provider<VideoQualityUseCase> videoQualityUseCaseProvider;
    private final Provider<GoLiveUseCase> goLiveUseCaseProvider;
    /**
     * Held only for field injection after construction. It is the one provider whose value
     * newInstance never receives.
     */
    private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

    /**
     * Parameter order matches create and must line up with how get uses each field.
     * progressEventUseCaseProvider comes last because it is not a constructor argument.
     */
    public VideoActivityPresenter_Factory(Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider,
            Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
            Provider<AssetCachingUseCase> assetCachingUseCaseProvider,
            Provider<XPReferenceUseCase> xpReferenceUseCaseProvider,
            Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
            Provider<ThreadExecutorProvider> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider,
            Provider<AccountSentenceUseCase> accountSentenceUseCaseProvider,
            Provider<VideoQualityUseCase> videoQualityUseCaseProvider,
            Provider<GoLiveUseCase> goLiveUseCaseProvider,
            Provider<ProgressEventUseCase> progressEventUseCaseProvider) {
        this.dialogPaywallUseCaseProvider = dialogPaywallUseCaseProvider;
        this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
        this.assetCachingUseCaseProvider = assetCachingUseCaseProvider;
        this.xpReferenceUseCaseProvider = xpReferenceUseCaseProvider;
        this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.affiliatedClassUseCaseProvider = affiliatedClassUseCaseProvider;
        this.accountSentenceUseCaseProvider = accountSentenceUseCaseProvider;
        this.videoQualityUseCaseProvider = videoQualityUseCaseProvider;
        this.goLiveUseCaseProvider = goLiveUseCaseProvider;
        this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    }

    @Override
    public VideoActivityPresenter get() {
        // All eleven providers are resolved left to right before the constructor runs. If any of
        // them throws, no presenter is created and the later providers are not called.
        VideoActivityPresenter instance = newInstance(dialogPaywallUseCaseProvider.get(), dialogDataProviderUseCaseProvider.get(), assetCachingUseCaseProvider.get(), xpReferenceUseCaseProvider.get(), featureKnobUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), affiliatedClassUseCaseProvider.get(), accountSentenceUseCaseProvider.get(), videoQualityUseCaseProvider.get(), goLiveUseCaseProvider.get());
        // Field injection has to follow construction, so the constructor cannot rely on this
        // factory having set progressEventUseCase. This step cannot move before newInstance,
        // because there is no instance until then.
        VideoActivityPresenter_MembersInjector.injectProgressEventUseCase(instance, progressEventUseCaseProvider.get());
        // The presenter is returned only once the injected field is in place, so callers of get
        // never receive it without the progress event dependency.
        return instance;
    }

    /**
     * Static entry point for wiring. It stores the twelve providers without resolving any of them.
     */
    public static VideoActivityPresenter_Factory create(
            Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider,
            Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
            Provider<AssetCachingUseCase> assetCachingUseCaseProvider,
            Provider<XPReferenceUseCase> xpReferenceUseCaseProvider,
            Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
            Provider<ThreadExecutorProvider> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider,
            Provider<AccountSentenceUseCase> accountSentenceUseCaseProvider,
            Provider<VideoQualityUseCase> videoQualityUseCaseProvider,
            Provider<GoLiveUseCase> goLiveUseCaseProvider,
            Provider<ProgressEventUseCase> progressEventUseCaseProvider) {
        return new VideoActivityPresenter_Factory(dialogPaywallUseCaseProvider, dialogDataProviderUseCaseProvider, assetCachingUseCaseProvider, xpReferenceUseCaseProvider, featureKnobUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider, affiliatedClassUseCaseProvider, accountSentenceUseCaseProvider, videoQualityUseCaseProvider, goLiveUseCaseProvider, progressEventUseCaseProvider);
    }

    /**
     * Takes only eleven arguments because the progress event dependency is not accepted here. A
     * caller using this method directly must inject that dependency separately, for example with
     * VideoActivityPresenter_MembersInjector.injectProgressEventUseCase.
     */
    public static VideoActivityPresenter newInstance(DialogPaywallUseCase dpuc,
            DialogDataProviderUseCase ddpuc, AssetCachingUseCase acuc, XPReferenceUseCase xpruc,
            FeatureKnobUseCase fkuc, ThreadExecutorProvider threadExecutor,
            PostExecutionThread thread, AffiliatedClassUseCase affiliatedClassUseCase,
            AccountSentenceUseCase asuc, VideoQualityUseCase vquc, GoLiveUseCase gluc) {
        return new VideoActivityPresenter(dpuc, ddpuc, acuc, xpruc, fkuc, threadExecutor, thread, affiliatedClassUseCase, asuc, vquc, gluc);
    }
}
