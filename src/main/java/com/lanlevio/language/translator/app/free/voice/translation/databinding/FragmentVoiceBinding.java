/*
 * Declares the fields of a voice screen: the binding of an included content layout, the root
 * CoordinatorLayout, the toolbar and the bindable vm. The constructor reserves two observable
 * slots, which FragmentVoiceBindingImpl uses for the content binding and the view model.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.ui.voice.VoiceViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ContentFragmentVoiceBinding contentBinding;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected VoiceViewModel mVm;

  public FragmentVoiceBinding(Object _bindingComponent, View _root,
      ContentFragmentVoiceBinding contentBinding, CoordinatorLayout rootLayout,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, 2);
    this.contentBinding = contentBinding;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable VoiceViewModel vm);

  public VoiceViewModel getVm() {
    return mVm;
  }
}
