/*
 * Declares the camera screen's view references and its bindable CameraViewModel. The
 * implementation fills each view from a fixed slot of the inflated layout and supplies setVm.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.ui.camera.CameraViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ContentFragmentCameraBinding extends ViewDataBinding {

  public final FrameLayout frameContainer;

  public final Button actionButton;

  public final FrameLayout overlayLayout;

  public final ShapeableImageView avatarImage;

  public final Button sourceButton;

  public final Button targetButton;

  public final View dividerView;

  /**
   * Read during each binding pass; the implementation's setVm registers it for property changes as
   * it stores it.
   */
  @Bindable
  protected CameraViewModel mVm;

  public ContentFragmentCameraBinding(Object _bindingComponent, View _root,
      FrameLayout frameContainer, Button actionButton, FrameLayout overlayLayout,
      ShapeableImageView avatarImage, Button sourceButton, Button targetButton, View dividerView) {
    // Reserves two observable slots. The implementation uses slot 0 for the view model's
    // language-support flow and slot 1 for the view model itself.
    super(_bindingComponent, _root, 2);
    this.frameContainer = frameContainer;
    this.actionButton = actionButton;
    this.overlayLayout = overlayLayout;
    this.avatarImage = avatarImage;
    this.sourceButton = sourceButton;
    this.targetButton = targetButton;
    this.dividerView = dividerView;
  }

  public abstract void setVm(CameraViewModel vm);
}
