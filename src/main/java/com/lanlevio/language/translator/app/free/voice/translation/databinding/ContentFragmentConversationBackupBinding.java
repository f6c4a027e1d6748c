/*
 * Declares the conversation backup layout's included banner card binding and a bindable
 * ConversationViewModel field. Two observable slots are reserved, one for the view model and one
 * for the banner card.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.ui.conversation.ConversationViewModel;

public abstract class ContentFragmentConversationBackupBinding extends ViewDataBinding {

  public final ItemBannerCardBinding bannerCard;

  @Bindable
  protected ConversationViewModel mVm;

  public ContentFragmentConversationBackupBinding(Object _bindingComponent, View _root,
      ItemBannerCardBinding bannerCard) {
    super(_bindingComponent, _root, 2);
    this.bannerCard = bannerCard;
  }
}
