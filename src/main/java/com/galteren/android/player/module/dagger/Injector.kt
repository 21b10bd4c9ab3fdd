/*
 * Builds Dagger components for each screen and uses them to inject activities and their fragments.
 * Each activity inject method builds a component from the activity's mainSubComponent plus the
 * activity itself, keeps it in a private field and injects the activity. Fragment inject methods
 * then reach a subcomponent of that stored component. So an activity must be injected before its
 * fragments: until then the field is null, and the safe calls make fragment injection do nothing,
 * with no error. Each field is shared by every caller and is replaced whenever its activity is
 * injected again, so fragments use the most recently built component.
 */
package com.galteren.android.player.module.dagger

import com.galteren.android.player.module.dagger.lessonplan.DaggerLessonPlanComponent
import com.galteren.android.player.module.dagger.video.DaggerVideoActivityComponent
import com.galteren.android.player.module.dagger.video.VideoActivitiesComponent
import com.galteren.android.player.module.dagger.video.VideoActivityComponent
import com.galteren.android.player.module.dagger.video.VideoDetailComponent
import com.galteren.android.player.module.dagger.video.VideoSettingsComponent
import com.galteren.android.player.module.dagger.wls.DaggerWlsComponent
import com.galteren.android.player.module.dagger.wls.WlsComponent
import com.galteren.android.player.module.dagger.wls.chatbot.ChatBotComponent
import com.galteren.android.player.module.dagger.wls.golive.DaggerGoLiveComponent
import com.galteren.android.player.module.dagger.wls.golive.GoLiveComponent
import com.galteren.android.player.module.dagger.wls.learn.LearnModeComponent
import com.galteren.android.player.module.dagger.wls.learnend.DaggerLearnEndComponent
import com.galteren.android.player.module.dagger.wls.learnend.LearnEndComponent
import com.galteren.android.player.module.dagger.wls.learnend.LearnEndFragmentComponent
import com.galteren.android.player.module.dagger.wls.linelist.LineSelectorComponent
import com.galteren.android.player.module.dagger.wls.speak.DaggerSpeakSummaryComponent
import com.galteren.android.player.module.dagger.wls.speak.SpeakModeComponent
import com.galteren.android.player.module.dagger.wls.speak.SpeakSummaryComponent
import com.galteren.android.player.module.dagger.wls.speak.SpeakSummaryFragmentComponent
import com.galteren.android.player.module.dagger.wls.watch.WatchModeComponent
import com.galteren.android.player.module.dagger.wls.watchend.DaggerWatchEndComponent
import com.galteren.android.player.module.dagger.wls.watchend.WatchCompleteFragmentComponent
import com.galteren.android.player.module.dagger.wls.watchend.WatchEndComponent
import com.galteren.android.player.module.dagger.wls.watchend.WatchIncompleteFragmentComponent
import com.galteren.android.player.module.dagger.wls.watchend.WatchWithCqFragmentComponent
import com.galteren.android.player.module.dagger.wls.word.WordDetailComponent
import com.galteren.android.player.module.dagger.wls.wordlist.WordSelectorComponent
import com.galteren.android.player.module.lessonplan.VideoLessonPlanActivity
import com.galteren.android.player.module.video.VideoActivity
import com.galteren.android.player.module.video.activities.VideoActivitiesFragment
import com.galteren.android.player.module.video.detail.VideoDetailFragment
import com.galteren.android.player.module.video.settings.VideoSettingsDialogFragment
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.chatbot.ChatBotFragment
import com.galteren.android.player.module.wls.golive.GoLiveActivity
import com.galteren.android.player.module.wls.learn.LearnModeFragment
import com.galteren.android.player.module.wls.learnend.LearnEndActivity
import com.galteren.android.player.module.wls.learnend.LearnEndFragment
import com.galteren.android.player.module.wls.speak.SpeakModeFragment
import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorFragment
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryActivity
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryFragment
import com.galteren.android.player.module.wls.watch.WatchModeFragment
import com.galteren.android.player.module.wls.watchend.WatchEndActivity
import com.galteren.android.player.module.wls.watchend.complete.WatchCompleteFragment
import com.galteren.android.player.module.wls.watchend.cq.WatchWithCqFragment
import com.galteren.android.player.module.wls.watchend.incomplete.WatchIncompleteFragment
import com.galteren.android.player.module.wls.word.WordDetailFragment
import com.galteren.android.player.module.wls.wordselector.WordSelectorFragment
import com.galteren.android.root.injection.base.mainSubComponent

object Injector {

    /**
     * There is one slot per activity family. Only the inject methods here write these slots, each
     * replacing the previous component and none setting a slot back to null, so a component stays
     * referenced after its activity is gone.
     */
    private var videoActivityComponent: VideoActivityComponent? = null
    private var wlsComponent: WlsComponent? = null
    private var learnEndComponent: LearnEndComponent? = null
    private var speakSummaryComponent: SpeakSummaryComponent? = null
    private var watchEndComponent: WatchEndComponent? = null
    private var goLiveComponent: GoLiveComponent? = null

    /**
     * Rebuilding on every call gives a recreated VideoActivity a newly built component, and the
     * fragment methods below take their subcomponents from it from then on.
     */
    fun inject(activity: VideoActivity) {
        videoActivityComponent =
                DaggerVideoActivityComponent.builder()
                        .mainSubComponent(activity.mainSubComponent())
                        .videoDetailActivity(activity)
                        .build()
        // The field was assigned on the line above, so this call is never skipped; the safe call
        // is there only because the field is a nullable shared var.
        videoActivityComponent?.inject(activity)
    }

    /**
     * VideoDetailFragment, VideoActivitiesFragment and VideoSettingsDialogFragment all draw on
     * videoActivityComponent, so injecting them does nothing unless inject(VideoActivity) has run
     * first.
     */
    fun inject(fragment: VideoDetailFragment) {
        videoActivityComponent?.videoDetailComponent()?.inject(fragment)
    }

    fun inject(fragment: VideoActivitiesFragment) {
        videoActivityComponent?.videoActivitiesComponent()?.inject(fragment)
    }

    /**
     * Same pattern as the video activity: WlsActivity owns the component that serves the watch,
     * learn and speak mode fragments, the word and line selectors, the chat bot and word detail.
     */
    fun inject(activity: WlsActivity) {
        wlsComponent =
                DaggerWlsComponent.builder()
                        .mainSubComponent(activity.mainSubComponent())
                        .wlsActivity(activity)
                        .build()
        wlsComponent?.inject(activity)
    }

    fun inject(fragment: WatchModeFragment) {
        wlsComponent?.watchModeComponent()?.inject(fragment)
    }

    fun inject(fragment: LearnModeFragment) {
        wlsComponent?.learnModeComponent()?.inject(fragment)
    }

    fun inject(fragment: SpeakModeFragment) {
        wlsComponent?.speakModeComponent()?.inject(fragment)
    }

    fun inject(fragment: WordSelectorFragment) {
        wlsComponent?.wordSelectorComponent()?.inject(fragment)
    }

    fun inject(fragment: LineSelectorFragment) {
        wlsComponent?.lineSelectorComponent()?.inject(fragment)
    }

    fun inject(fragment: ChatBotFragment) {
        wlsComponent?.chatBotComponent()?.inject(fragment)
    }

    /**
     * LearnEndFragment can only be injected after this, through learnEndComponent.
     */
    fun inject(activity: LearnEndActivity) {
        learnEndComponent =
                DaggerLearnEndComponent.builder()
                        .mainSubComponent(activity.mainSubComponent())
                        .learnEndActivity(activity)
                        .build()
        learnEndComponent?.inject(activity)
    }

    fun inject(fragment: LearnEndFragment) {
        learnEndComponent?.learnEndFragmentComponent()?.inject(fragment)
    }

    /**
     * This component serves three fragment kinds (complete, incomplete and with Cq), and whichever
     * one is shown needs this method to have run first.
     */
    fun inject(activity: WatchEndActivity) {
        watchEndComponent =
                DaggerWatchEndComponent.builder()
                        .mainSubComponent(activity.mainSubComponent())
                        .watchEndActivity(activity)
                        .build()
        watchEndComponent?.inject(activity)
    }

    /**
     * Unlike the other methods this one is internal, so only code in the same module can call it.
     * It reads the same watchEndComponent as the two methods below.
     */
    internal fun inject(fragment: WatchCompleteFragment) {
        watchEndComponent?.watchCompleteFragmentComponent()?.inject(fragment)
    }

    fun inject(fragment: WatchIncompleteFragment) {
        watchEndComponent?.watchIncompleteFragmentComponent()?.inject(fragment)
    }

    fun inject(fragment: WatchWithCqFragment) {
        watchEndComponent?.watchWithCqFragmentComponent()?.inject(fragment)
    }

    /**
     * The component is stored so that SpeakSummaryFragment can reach speakSummaryFragmentComponent
     * afterwards.
     */
    fun inject(activity: SpeakSummaryActivity) {
        speakSummaryComponent =
                DaggerSpeakSummaryComponent.builder()
                        .mainSubComponent(activity.mainSubComponent())
                        .speakSummaryActivity(activity)
                        .build()
        speakSummaryComponent?.inject(activity)
    }

    fun inject(fragment: SpeakSummaryFragment) {
        speakSummaryComponent?.speakSummaryFragmentComponent()?.inject(fragment)
    }

    /**
     * Word detail also comes from wlsComponent rather than a component of its own, so it needs
     * WlsActivity to have been injected first.
     */
    fun inject(fragment: WordDetailFragment) {
        wlsComponent?.wordDetailComponent()?.inject(fragment)
    }

    /**
     * goLiveComponent is stored, but no fragment method here reads it; only the activity itself is
     * injected from it.
     */
    fun inject(activity: GoLiveActivity) {
        goLiveComponent =
                DaggerGoLiveComponent.builder()
                        .mainSubComponent(activity.mainSubComponent())
                        .goLiveActivity(activity)
                        .build()
        goLiveComponent?.inject(activity)
    }

    /**
     * The settings dialog is served by the video activity's component, so it is left uninjected if
     * shown before VideoActivity has been injected.
     */
    fun inject(fragment: VideoSettingsDialogFragment) {
        videoActivityComponent?.videoSettingsComponent()?.inject(fragment)
    }

    /**
     * The lesson plan component is built, used once and dropped rather than kept in a field. It
     * has no fragment methods, and each call builds a new one.
     */
    fun inject(activity: VideoLessonPlanActivity) {
        DaggerLessonPlanComponent.builder()
                .mainSubComponent(activity.mainSubComponent())
                .videoLessonPlanActivity(activity)
                .build()
                .inject(activity)
    }
}
