/*
 * Abstract binding for the first share row; it exposes no views or variables and registers no
 * observable fields.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemShareFirstBinding extends ViewDataBinding {
  public ItemShareFirstBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
