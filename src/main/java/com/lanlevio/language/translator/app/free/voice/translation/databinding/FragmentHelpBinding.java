/*
 * Declares the views of a help screen: an included content binding, a root CoordinatorLayout and a
 * toolbar. It has no bindable variables.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final ContentFragmentHelpBinding contentBinding;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentHelpBinding(Object _bindingComponent, View _root,
      ContentFragmentHelpBinding contentBinding, CoordinatorLayout coordinatorLayout,
      MaterialToolbar toolbar) {
    // The 1 reserves a single local observed slot for subclasses.
    super(_bindingComponent, _root, 1);
    this.contentBinding = contentBinding;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
  }
}
