/*
 * Base binding for a dialog menu that exposes four TextViews as the first to fourth items, with no
 * bindable variables and no observed fields, as the zero passed to ViewDataBinding shows.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogMainMenuBinding extends ViewDataBinding {
  public final TextView firstItem;

  public final TextView secondItem;

  public final TextView thirdItem;

  public final TextView fourthItem;

  public ItemDialogMainMenuBinding(Object _bindingComponent, View _root,
      TextView firstItem, TextView secondItem, TextView thirdItem, TextView fourthItem) {
    super(_bindingComponent, _root, 0);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
  }
}
