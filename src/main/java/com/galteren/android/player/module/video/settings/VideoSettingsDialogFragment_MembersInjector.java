/*
 * Sets the presenter field of a VideoSettingsDialogFragment from a Dagger Provider. injectMembers
 * takes one value per call and hands it to the static injectPresenter.
 */
package com.galteren.android.player.module.video.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoSettingsDialogFragment_MembersInjector implements MembersInjector<VideoSettingsDialogFragment> {
  private final Provider<VideoSettingsContract.ActionListener> presenterProvider;

  public VideoSettingsDialogFragment_MembersInjector(
      Provider<VideoSettingsContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoSettingsDialogFragment> create(
      Provider<VideoSettingsContract.ActionListener> presenterProvider) {
    return new VideoSettingsDialogFragment_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(VideoSettingsDialogFragment instance) {
    // get() is called again on every injection, so injecting the same dialog a second time may
    // replace its presenter with a different object.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VideoSettingsDialogFragment instance,
      VideoSettingsContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
