/*
 * Declares the typed views of the collection-select dialog, which the implementation subclass
 * fills from the inflated layout. inflate creates one from R.layout.dialog_collection_select. The
 * base constructor is told of one locally observed field, the included share banner binding.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.lanlevio.language.translator.app.free.voice.translation.utils.ViewFlipper;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public abstract class DialogCollectionSelectBinding extends ViewDataBinding {
  /**
   * Fixed at 0 in the static block below and not read anywhere else in this class.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final ItemShareBannerBinding shareBannerContainer;

  @NonNull
  public final Button createButton;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialAutoCompleteTextView languageDropdown;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ViewFlipper viewFlipper;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogCollectionSelectBinding(Object _bindingComponent, @NonNull View _root,
      @NonNull Button applyButton, @NonNull ItemShareBannerBinding shareBannerContainer,
      @NonNull Button createButton, @NonNull View divider,
      @NonNull MaterialAutoCompleteTextView languageDropdown, @NonNull Button retryButton,
      @NonNull ViewFlipper viewFlipper) {
    // The 1 is the number of local field ids, one for the single included binding whose changes
    // the subclass handles in onFieldChange.
    super(_bindingComponent, _root, 1);
    this.applyButton = applyButton;
    this.shareBannerContainer = shareBannerContainer;
    this.createButton = createButton;
    this.divider = divider;
    this.languageDropdown = languageDropdown;
    this.retryButton = retryButton;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a window or
   * view itself. The library's default binding component is used.
   */
  public static DialogCollectionSelectBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<DialogCollectionSelectBinding>inflateInternal(inflater,
        R.layout.dialog_collection_select, null, false, DataBindingUtil.getDefaultComponent());
  }
}
