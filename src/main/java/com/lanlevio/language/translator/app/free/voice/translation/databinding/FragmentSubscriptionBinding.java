/*
 * Holds the three buttons of a subscription screen as non-null fields, each set once in the
 * constructor.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button plainButton;

  @NonNull
  public final MaterialButton firstMaterialButton;

  @NonNull
  public final MaterialButton secondMaterialButton;

  public FragmentSubscriptionBinding(Object _bindingComponent, View _root,
      Button plainButton, MaterialButton firstMaterialButton, MaterialButton secondMaterialButton) {
    // The 0 means no observable slots are reserved, so nothing in this layout is observed for
    // changes.
    super(_bindingComponent, _root, 0);
    this.plainButton = plainButton;
    this.firstMaterialButton = firstMaterialButton;
    this.secondMaterialButton = secondMaterialButton;
  }
}
