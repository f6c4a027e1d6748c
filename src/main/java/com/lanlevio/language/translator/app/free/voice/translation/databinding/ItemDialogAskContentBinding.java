/*
 * Base binding for a dialog content layout that exposes confirm, cancel and secondary
 * MaterialButtons and a divider View to callers. It declares no bindable variables, and the zero
 * passed to ViewDataBinding means no observed fields.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ItemDialogAskContentBinding extends ViewDataBinding {
  public final MaterialButton confirmButton;

  public final View divider;

  public final MaterialButton cancelButton;

  public final MaterialButton secondaryButton;

  public ItemDialogAskContentBinding(Object _bindingComponent, View _root,
      MaterialButton confirmButton, View divider, MaterialButton cancelButton,
      MaterialButton secondaryButton) {
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.cancelButton = cancelButton;
    this.secondaryButton = secondaryButton;
  }
}
