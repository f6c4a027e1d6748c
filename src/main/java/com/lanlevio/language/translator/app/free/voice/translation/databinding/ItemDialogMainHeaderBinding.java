/*
 * Base binding for a dialog header that exposes one View, headerView, and observes no fields.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogMainHeaderBinding extends ViewDataBinding {
  public final View headerView;

  public ItemDialogMainHeaderBinding(Object _bindingComponent, View _root,
      View headerView) {
    super(_bindingComponent, _root, 0);
    this.headerView = headerView;
  }
}
