/*
 * Declares the typed view fields of a translate screen and the bindable vm variable. The
 * constructor stores ten views that the subclass has already located and reserves one observable
 * slot in the base class. setVm is abstract, and getVm returns the mVm field.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.ui.translate.TranslateViewModel;
import com.lanlevio.language.translator.app.free.voice.translation.utils.CustomEditText;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentTranslateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CustomEditText inputEditText;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final Button fourthButton;

  @Bindable
  protected TranslateViewModel mVm;

  /**
   * The parameter order differs from the assignment order: rootConstraintLayout is the second
   * parameter but is assigned last. Callers must pass views in parameter order.
   */
  public FragmentTranslateBinding(Object _bindingComponent, View _root,
      ConstraintLayout contentLayout, ConstraintLayout rootConstraintLayout,
      CoordinatorLayout coordinatorLayout, CustomEditText inputEditText,
      LinearProgressIndicator progressIndicator, Button firstButton, Button secondButton,
      Button thirdButton, MaterialToolbar toolbar, Button fourthButton) {
    // The 1 is the number of local observable slots the base class reserves for this layout.
    super(_bindingComponent, _root, 1);
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.inputEditText = inputEditText;
    this.progressIndicator = progressIndicator;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.toolbar = toolbar;
    this.rootConstraintLayout = rootConstraintLayout;
    this.fourthButton = fourthButton;
  }

  public abstract void setVm(@Nullable TranslateViewModel vm);

  public TranslateViewModel getVm() {
    return mVm;
  }
}
