/*
 * Wires a VideoLessonPlanActivity to its two presenters through Dagger. The builder collects the
 * parent MainSubComponent and the activity, and build() checks that both are set. The constructor
 * then runs initialize() to chain providers: three adapters pull authorization recovery, the
 * thread executor and the post-execution thread from the parent, BaseActivityPresenter_Factory
 * combines them, and DoubleCheck wrappers make each presenter a single instance per component.
 * inject() reads those wrappers and writes the presenters into the activity.
 */
package com.galteren.android.player.module.dagger.lessonplan;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.player.module.lessonplan.VideoLessonPlanActivity;
import com.galteren.android.player.module.lessonplan.VideoLessonPlanActivity_MembersInjector;
import com.galteren.android.player.module.lessonplan.VideoLessonPlanContract;
import com.galteren.android.player.module.lessonplan.VideoLessonPlanPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLessonPlanComponent implements LessonPlanComponent {
  /**
   * These are adapters over the parent component; they cache nothing, so each get() asks
   * MainSubComponent again.
   */
  private Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<BaseActivityPresenter> baseActivityPresenterProvider;

  /**
   * Memoized view of baseActivityPresenterProvider; it and bindVideoLessonPlanPresenterProvider
   * are the only providers inject() reads.
   */
  private Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

  private Provider<VideoLessonPlanContract.ActionListener> bindVideoLessonPlanPresenterProvider;

  private DaggerLessonPlanComponent(MainSubComponent mainSubComponentParam,
      VideoLessonPlanActivity videoLessonPlanActivityParam) {

    initialize(mainSubComponentParam, videoLessonPlanActivityParam);

  }

  /**
   * Entry point for callers; both builder setters must be called before build().
   */
  public static LessonPlanComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider casts re-type each presenter provider as its ActionListener contract, which
   * is why unchecked warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MainSubComponent mainSubComponentParam,
      final VideoLessonPlanActivity videoLessonPlanActivityParam) {
    this.provideAuthorizationRecoveryProvider = new com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideAuthorizationRecovery(mainSubComponentParam);
    this.provideThreadExecutorProvider = new com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideThreadExecutorProvider(mainSubComponentParam);
    this.providePostExecutionThreadProvider = new com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_providePostExecutionThread(mainSubComponentParam);
    // The three adapters must be assigned first: the factory stores the provider objects it is
    // given, so a field that is still null here would be kept as null and fail on the first get().
    this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
    // DoubleCheck builds the presenter on the first get() and returns that same object afterwards,
    // so injecting twice through one component reuses one BaseActivityPresenter; a new component
    // makes a new one.
    this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
    // The lesson plan presenter factory is created with no provider arguments.
    this.bindVideoLessonPlanPresenterProvider = DoubleCheck.provider((Provider) VideoLessonPlanPresenter_Factory.create());
  }

  @Override
  public void inject(VideoLessonPlanActivity activity) {
    injectVideoLessonPlanActivity(activity);
  }

  private VideoLessonPlanActivity injectVideoLessonPlanActivity(
      VideoLessonPlanActivity instance) {
    // The first call here triggers the whole base chain: the DoubleCheck wrapper asks the factory,
    // which in turn reads the three parent adapters.
    BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
    VideoLessonPlanActivity_MembersInjector.injectPresenter(instance, bindVideoLessonPlanPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements LessonPlanComponent.Builder {
    private MainSubComponent mainSubComponent;

    private VideoLessonPlanActivity videoLessonPlanActivity;

    private Builder() {
    }

    @Override
    public Builder mainSubComponent(MainSubComponent mainSubComponent) {
      // A null argument fails right here with NullPointerException instead of later inside
      // build().
      this.mainSubComponent = Preconditions.checkNotNull(mainSubComponent);
      return this;
    }
    @Override
    public Builder videoLessonPlanActivity(VideoLessonPlanActivity videoLessonPlanActivity) {
      this.videoLessonPlanActivity = Preconditions.checkNotNull(videoLessonPlanActivity);
      return this;
    }
    @Override
    public LessonPlanComponent build() {
      // If either setter was skipped, build() throws IllegalStateException naming the absent type,
      // before any provider is created.
      Preconditions.checkBuilderRequirement(mainSubComponent, MainSubComponent.class);
      Preconditions.checkBuilderRequirement(videoLessonPlanActivity, VideoLessonPlanActivity.class);
      return new DaggerLessonPlanComponent(mainSubComponent, videoLessonPlanActivity);
    }
  }

  private static final class com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_providePostExecutionThread
      implements Provider<PostExecutionThread> {
    private final MainSubComponent mainSubComponent;

    com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_providePostExecutionThread(
        MainSubComponent mainSubComponent) { this.mainSubComponent = mainSubComponent;}

    /**
     * Runs on every get(); a null from the parent's method is rejected with NullPointerException
     * rather than injected.
     */
    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.providePostExecutionThread());
    }
  }

  private static final class com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideThreadExecutorProvider
      implements Provider<ThreadExecutorProvider> {
    private final MainSubComponent mainSubComponent;

    com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideThreadExecutorProvider(
        MainSubComponent mainSubComponent) { this.mainSubComponent = mainSubComponent;}

    @Override
    public ThreadExecutorProvider get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideThreadExecutorProvider());
    }
  }

  private static final class com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideAuthorizationRecovery
      implements Provider<InvalidAuthorizationHandlingUseCase> {
    private final MainSubComponent mainSubComponent;

    com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideAuthorizationRecovery(
        MainSubComponent mainSubComponent) { this.mainSubComponent = mainSubComponent;}

    @Override
    public InvalidAuthorizationHandlingUseCase get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAuthorizationRecovery());
    }
  }
}
