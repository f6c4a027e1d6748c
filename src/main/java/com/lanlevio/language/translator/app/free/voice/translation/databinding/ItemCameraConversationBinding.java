/*
 * Base for a camera item binding that keeps a CameraViewModel in mVm and registers one observed
 * field with ViewDataBinding, matched by local field id 0 in the implementation.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.ui.camera.CameraViewModel;

public abstract class ItemCameraConversationBinding extends ViewDataBinding {
  @Bindable
  protected CameraViewModel mVm;

  public ItemCameraConversationBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 1);
  }
}
