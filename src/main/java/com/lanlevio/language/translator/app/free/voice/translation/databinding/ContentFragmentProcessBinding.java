/*
 * Declares the process screen's binding. It exposes the frame layout that holds the ad container
 * and keeps a bindable view model field, which subclasses set through setVm.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process.ProcessViewModel;

public abstract class ContentFragmentProcessBinding extends ViewDataBinding {
  @Bindable
  protected ProcessViewModel mVm;

  public final FrameLayout container;

  public ContentFragmentProcessBinding(Object _bindingComponent, View _root, FrameLayout container) {
    // The 1 reserves one observed local field slot, which the subclass's onFieldChange handles as
    // slot 0.
    super(_bindingComponent, _root, 1);
    this.container = container;
  }

  public abstract void setVm(ProcessViewModel vm);
}
