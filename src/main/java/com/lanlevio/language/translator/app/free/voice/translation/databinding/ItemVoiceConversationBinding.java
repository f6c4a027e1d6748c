/*
 * Abstract binding for a voice conversation item. It exposes a caption TextView and two buttons
 * plus a bindable VoiceViewModel, and setVm is left to the concrete subclass.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.ui.voice.VoiceViewModel;

public abstract class ItemVoiceConversationBinding extends ViewDataBinding {
  public final TextView captionView;

  public final Button primaryButton;

  public final Button secondaryButton;

  @Bindable
  protected VoiceViewModel mVm;

  public ItemVoiceConversationBinding(View _root, Button primaryButton, Button secondaryButton,
      TextView captionView, Object _bindingComponent) {
    // The final argument 2 reserves two observable-field slots in the base class.
    super(_bindingComponent, _root, 2);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.captionView = captionView;
  }

  public abstract void setVm(VoiceViewModel vm);
}
