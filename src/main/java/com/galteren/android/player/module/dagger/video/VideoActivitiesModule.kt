/*
 * Binds the video activities presenter and four use-case interfaces to their implementations, all
 * under @PerFragment. A scoped @Binds caches one implementation for each instance of the component
 * that installs this module, so the presenter and every other class in that graph share the same
 * interactors. Classes depend only on the interface types, and the implementation behind each one
 * is chosen here.
 */
package com.galteren.android.player.module.dagger.video

import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalInteractor
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceInteractor
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceUseCase
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsInteractor
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase
import com.galteren.android.player.module.domain.video.VideoActivitiesInteractor
import com.galteren.android.player.module.domain.video.VideoActivitiesUseCase
import com.galteren.android.player.module.video.activities.VideoActivitiesContract
import com.galteren.android.player.module.video.activities.VideoActivitiesPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class VideoActivitiesModule {


    /**
     * Requests for VideoActivitiesContract.ActionListener receive a VideoActivitiesPresenter;
     * without this line, any injection of the contract fails at compile time as a missing binding.
     */
    @Binds
    @PerFragment
    abstract fun bindVideoActivitiesPresenter(videoActivitiesPresenter: VideoActivitiesPresenter): VideoActivitiesContract.ActionListener

// Domain dependencies
    @Binds
    @PerFragment
    abstract fun bindVideoActivitiesUseCase(videoActivitiesInteractor: VideoActivitiesInteractor): VideoActivitiesUseCase

     /**
      * The daily goal and app preference use cases are bound at fragment scope here, so each
      * installing component gets its own instance rather than one shared across components.
      */
     @Binds
    @PerFragment
    abstract fun bindAccountDailyGoalUseCase(useCase: AccountDailyGoalInteractor): AccountDailyGoalUseCase

    @Binds
    @PerFragment
    abstract fun bindAppPreferenceUseCase(interactor: AppPreferenceInteractor): AppPreferenceUseCase

    /**
     * A graph may hold only one binding per interface, so binding ComprehensionQuizSettingsUseCase
     * again in another module of the same graph is a duplicate-binding error.
     */
    @Binds
    @PerFragment
    abstract fun bindComprehensionQuizSettingsUseCase(interactor: ComprehensionQuizSettingsInteractor): ComprehensionQuizSettingsUseCase

}
