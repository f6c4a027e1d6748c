/*
 * Declares the camera screen's typed views (an included content binding, a coordinator root, a
 * toolbar and a camera preview) plus the bindable CameraViewModel variable. The implementation
 * subclass stores the view model through setVm, and getVm reads back whatever was last stored in
 * mVm.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.ui.camera.CameraViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final ContentFragmentCameraBinding contentBinding;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final PreviewView previewView;

  /**
   * Protected so that the subclass's setVm can write it. It is null until a view model is set.
   */
  @Bindable
  protected CameraViewModel mVm;

  public FragmentCameraBinding(Object _bindingComponent, @NonNull View _root,
      @NonNull ContentFragmentCameraBinding contentBinding,
      @NonNull CoordinatorLayout rootLayout, @NonNull MaterialToolbar toolbar,
      @NonNull PreviewView previewView) {
    // Two local field ids are reserved for changes this binding observes.
    super(_bindingComponent, _root, 2);
    this.contentBinding = contentBinding;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.previewView = previewView;
  }

  /**
   * The subclass decides how the value is stored. getVm only reads mVm, so an implementation must
   * write mVm for the getter to see the new value.
   */
  public abstract void setVm(@Nullable CameraViewModel vm);

  public CameraViewModel getVm() {
    return mVm;
  }
}
