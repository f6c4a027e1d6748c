/*
 * Declares the voice screen's binding, which holds the bindings of three included layouts and a
 * bindable view model field that subclasses set through setVm. Four observed local field slots are
 * reserved: one for the model and one for each included binding in the subclass.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.ui.voice.VoiceViewModel;

public abstract class ContentFragmentVoiceBinding extends ViewDataBinding {
  public final ItemBannerCardBinding bannerCardBinding;

  public final ItemVoiceConversationBinding conversationBinding;

  public final ItemVoiceOptionsBinding optionsBinding;

  @Bindable
  protected VoiceViewModel mVm;

  public ContentFragmentVoiceBinding(Object _bindingComponent, View _root,
      ItemBannerCardBinding bannerCardBinding, ItemVoiceConversationBinding conversationBinding,
      ItemVoiceOptionsBinding optionsBinding) {
    super(_bindingComponent, _root, 4);
    this.bannerCardBinding = bannerCardBinding;
    this.conversationBinding = conversationBinding;
    this.optionsBinding = optionsBinding;
  }

  public abstract void setVm(VoiceViewModel vm);
}
