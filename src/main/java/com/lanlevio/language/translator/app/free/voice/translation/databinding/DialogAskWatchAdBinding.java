/*
 * Declares the watch-ad dialog's binding, which holds the bindings of its share banner and ask
 * content includes. The static inflate builds the dialog layout with no parent, using the default
 * binding component.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.R;

public abstract class DialogAskWatchAdBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  public final ItemShareBannerBinding shareBannerBinding;

  public final ItemDialogAskContentBinding askContentBinding;

  public DialogAskWatchAdBinding(Object _bindingComponent, View _root,
      ItemShareBannerBinding shareBannerBinding, ItemDialogAskContentBinding askContentBinding) {
    // Two observed local field slots are reserved, which the subclass's onFieldChange handles as
    // slots 0 and 1.
    super(_bindingComponent, _root, 2);
    this.shareBannerBinding = shareBannerBinding;
    this.askContentBinding = askContentBinding;
  }

  public static DialogAskWatchAdBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with a null parent and attachToParent set to false, so the caller
    // must add the root view to a dialog or window itself.
    return ViewDataBinding.<DialogAskWatchAdBinding>inflateInternal(inflater,
        R.layout.dialog_ask_watch_ad, null, false, DataBindingUtil.getDefaultComponent());
  }
}
