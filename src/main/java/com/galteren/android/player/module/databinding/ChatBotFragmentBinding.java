/*
 * Holds typed references to the views of the chat_bot_fragment layout and to the ChatBotViewModel
 * bound to it, for use with Android data binding. The inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view tree that is
 * already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component. The class is abstract: setViewModel is left to a concrete subclass, and getViewModel
 * reads mViewModel, which stays null until it is set.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galteren.android.core.lib.presentation.view.button.AppMaterialButton;
import com.galteren.android.player.module.R;
import com.galteren.android.player.module.wls.chatbot.AutoScrollEpoxyRecyclerView;
import com.galteren.android.player.module.wls.chatbot.ChatBotInteractionView;
import com.galteren.android.player.module.wls.chatbot.ChatBotViewModel;

public abstract class ChatBotFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppMaterialButton btnFirstOption;

  @NonNull
  public final AppMaterialButton btnSecondOption;

  @NonNull
  public final AppMaterialButton btnThirdOption;

  @NonNull
  public final LinearLayout clNextActionContainer;

  @NonNull
  public final AutoScrollEpoxyRecyclerView ervChatBot;

  @NonNull
  public final FrameLayout flBottomViewHolder;

  @NonNull
  public final ChatBotInteractionView interactionView;

  @NonNull
  public final LinearLayout llChatBotContainer;

  @Bindable
  protected ChatBotViewModel mViewModel;

  protected ChatBotFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppMaterialButton btnFirstOption, AppMaterialButton btnSecondOption,
      AppMaterialButton btnThirdOption, LinearLayout clNextActionContainer,
      AutoScrollEpoxyRecyclerView ervChatBot, FrameLayout flBottomViewHolder,
      ChatBotInteractionView interactionView, LinearLayout llChatBotContainer) {
    // The superclass keeps the binding component and the root view, and uses the count of
    // observable local fields to size its field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirstOption = btnFirstOption;
    this.btnSecondOption = btnSecondOption;
    this.btnThirdOption = btnThirdOption;
    this.clNextActionContainer = clNextActionContainer;
    this.ervChatBot = ervChatBot;
    this.flBottomViewHolder = flBottomViewHolder;
    this.interactionView = interactionView;
    this.llChatBotContainer = llChatBotContainer;
  }

  /**
   * Implemented by a concrete subclass. The parameter is marked Nullable, so null may be passed.
   */
  public abstract void setViewModel(@Nullable ChatBotViewModel viewModel);

  @Nullable
  public ChatBotViewModel getViewModel() {
    // Returns null until a view model has been stored in mViewModel.
    return mViewModel;
  }

  @NonNull
  public static ChatBotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so binding
    // adapters come from that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ChatBotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.chat_bot_fragment and builds the matching binding. The component argument
    // is used to look up binding adapters.
    return ViewDataBinding.<ChatBotFragmentBinding>inflateInternal(inflater, R.layout.chat_bot_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ChatBotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and gets no layout params
    // from a container.
    return ViewDataBinding.<ChatBotFragmentBinding>inflateInternal(inflater, R.layout.chat_bot_fragment, null, false, component);
  }

  @NonNull
  public static ChatBotFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ChatBotFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from chat_bot_fragment. The layout id tells ViewDataBinding which binding
    // to create, and the result is cast to this type.
    return (ChatBotFragmentBinding)bind(component, view, R.layout.chat_bot_fragment);
  }
}
