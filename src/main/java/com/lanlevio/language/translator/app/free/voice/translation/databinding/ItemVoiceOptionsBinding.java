/*
 * Abstract binding for the voice options item. It exposes a CircleView and an action button plus a
 * bindable VoiceViewModel, and setVm is left to the concrete subclass.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.ui.voice.VoiceViewModel;
import com.lanlevio.language.translator.app.free.voice.translation.utils.CircleView;

public abstract class ItemVoiceOptionsBinding extends ViewDataBinding {
  public final CircleView circleView;

  public final Button actionButton;

  @Bindable
  protected VoiceViewModel mVm;

  /**
   * Unlike the conversation binding, this constructor takes the binding component and the root
   * first.
   */
  public ItemVoiceOptionsBinding(Object _bindingComponent, View _root, CircleView circleView,
      Button actionButton) {
    // Two observable-field slots are reserved with the base class.
    super(_bindingComponent, _root, 2);
    this.circleView = circleView;
    this.actionButton = actionButton;
  }

  public abstract void setVm(VoiceViewModel vm);
}
