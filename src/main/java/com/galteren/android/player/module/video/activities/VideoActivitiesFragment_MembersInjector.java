/*
 * Fills the presenter and videoActivityView fields of a VideoActivitiesFragment from two Dagger
 * Providers. injectMembers asks each provider for one value and hands it to the matching static
 * setter, presenter first. The static setters can also be called directly with objects that
 * already exist.
 */
package com.galteren.android.player.module.video.activities;

import com.galteren.android.player.module.video.VideoActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoActivitiesFragment_MembersInjector implements MembersInjector<VideoActivitiesFragment> {
  private final Provider<VideoActivitiesContract.ActionListener> presenterProvider;

  private final Provider<VideoActivityContract.View> videoActivityViewProvider;

  public VideoActivitiesFragment_MembersInjector(
      Provider<VideoActivitiesContract.ActionListener> presenterProvider,
      Provider<VideoActivityContract.View> videoActivityViewProvider) {
    this.presenterProvider = presenterProvider;
    this.videoActivityViewProvider = videoActivityViewProvider;
  }

  public static MembersInjector<VideoActivitiesFragment> create(
      Provider<VideoActivitiesContract.ActionListener> presenterProvider,
      Provider<VideoActivityContract.View> videoActivityViewProvider) {
    return new VideoActivitiesFragment_MembersInjector(presenterProvider, videoActivityViewProvider);}

  @Override
  public void injectMembers(VideoActivitiesFragment instance) {
    // Each call asks the providers again, so injecting the same fragment twice may assign
    // different objects, depending on how the providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectVideoActivityView(instance, videoActivityViewProvider.get());
  }

  public static void injectPresenter(VideoActivitiesFragment instance,
      VideoActivitiesContract.ActionListener presenter) {
    // Writes the field directly, so the fragment's field must not be private; there is no null
    // check, so a null presenter is stored as it is.
    instance.presenter = presenter;
  }

  public static void injectVideoActivityView(VideoActivitiesFragment instance,
      VideoActivityContract.View videoActivityView) {
    instance.videoActivityView = videoActivityView;
  }
}
