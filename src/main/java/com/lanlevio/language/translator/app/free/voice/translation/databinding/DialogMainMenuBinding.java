/*
 * Holds the three included bindings that make up the main menu dialog (a header, a menu body and a
 * share banner). inflate builds it from R.layout.dialog_main_menu through the implementation
 * subclass.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.R;

public abstract class DialogMainMenuBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ItemShareBannerBinding shareBannerContainer;

  @NonNull
  public final ItemDialogMainMenuBinding mainMenuContainer;

  @NonNull
  public final ItemDialogMainHeaderBinding mainMenuHeader;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogMainMenuBinding(Object _bindingComponent, @NonNull View _root,
      @NonNull ItemShareBannerBinding shareBannerContainer,
      @NonNull ItemDialogMainMenuBinding mainMenuContainer,
      @NonNull ItemDialogMainHeaderBinding mainMenuHeader) {
    // 3 local field ids, one per included binding, matching the three cases the subclass handles
    // in onFieldChange.
    super(_bindingComponent, _root, 3);
    this.shareBannerContainer = shareBannerContainer;
    this.mainMenuContainer = mainMenuContainer;
    this.mainMenuHeader = mainMenuHeader;
  }

  /**
   * Creates the binding detached from any parent and with the default component, so the caller
   * attaches getRoot().
   */
  public static DialogMainMenuBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<DialogMainMenuBinding>inflateInternal(inflater,
        R.layout.dialog_main_menu, null, false, DataBindingUtil.getDefaultComponent());
  }
}
