/*
 * Supplies the view model to a ChatBotFragment. injectMembers takes one ChatBotViewModel from the
 * provider given at creation and writes it into the fragment's viewModel field through
 * injectViewModel.
 */
package com.galteren.android.player.module.wls.chatbot;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatBotFragment_MembersInjector implements MembersInjector<ChatBotFragment> {
  private final Provider<ChatBotViewModel> viewModelProvider;

  public ChatBotFragment_MembersInjector(
      Provider<ChatBotViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChatBotFragment> create(
      Provider<ChatBotViewModel> viewModelProvider) {
    return new ChatBotFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChatBotFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ChatBotFragment instance, ChatBotViewModel viewModel) {
    // This is a direct field write, so viewModel must stay visible within this package.
    instance.viewModel = viewModel;
  }
}
