/*
 * Sets the presenter field of a VideoDetailFragment from a single Dagger Provider. injectMembers
 * fetches one value and passes it to the static injectPresenter, which can also be called directly
 * with an existing presenter.
 */
package com.galteren.android.player.module.video.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailFragment_MembersInjector implements MembersInjector<VideoDetailFragment> {
  private final Provider<VideoDetailContract.ActionListener> presenterProvider;

  public VideoDetailFragment_MembersInjector(
      Provider<VideoDetailContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoDetailFragment> create(
      Provider<VideoDetailContract.ActionListener> presenterProvider) {
    return new VideoDetailFragment_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(VideoDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VideoDetailFragment instance,
      VideoDetailContract.ActionListener presenter) {
    // This is a plain field assignment with no null check; the field must stay visible to this
    // package for this line to compile.
    instance.presenter = presenter;
  }
}
