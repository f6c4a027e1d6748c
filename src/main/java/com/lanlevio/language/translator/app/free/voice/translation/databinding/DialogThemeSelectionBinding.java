/*
 * Declares the theme picker dialog's typed views as fields: three radio buttons in a group, apply
 * and cancel buttons, and a divider. It also holds the included share banner binding. inflate
 * builds it from R.layout.dialog_theme_selection through the implementation subclass.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.R;

public abstract class DialogThemeSelectionBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block below and not read within this class.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final ItemShareBannerBinding shareBannerContainer;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final RadioButton darkRadioButton;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton lightRadioButton;

  @NonNull
  public final RadioGroup themeRadioGroup;

  @NonNull
  public final RadioButton systemDefaultRadioButton;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameter order differs from field order: applyButton is the seventh view argument but the
   * first field, so callers must follow the signature, not the field list.
   */
  public DialogThemeSelectionBinding(Object _bindingComponent, @NonNull View _root,
      @NonNull ItemShareBannerBinding shareBannerContainer, @NonNull ImageButton cancelButton,
      @NonNull RadioButton darkRadioButton, @NonNull View divider,
      @NonNull RadioButton lightRadioButton, @NonNull RadioGroup themeRadioGroup,
      @NonNull Button applyButton, @NonNull RadioButton systemDefaultRadioButton) {
    // One local field id, for the included banner binding.
    super(_bindingComponent, _root, 1);
    this.applyButton = applyButton;
    this.shareBannerContainer = shareBannerContainer;
    this.cancelButton = cancelButton;
    this.darkRadioButton = darkRadioButton;
    this.divider = divider;
    this.lightRadioButton = lightRadioButton;
    this.themeRadioGroup = themeRadioGroup;
    this.systemDefaultRadioButton = systemDefaultRadioButton;
  }

  /**
   * Inflates without a parent and without attaching, using the default component. The caller adds
   * getRoot() where it is needed.
   */
  public static DialogThemeSelectionBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<DialogThemeSelectionBinding>inflateInternal(inflater,
        R.layout.dialog_theme_selection, null, false, DataBindingUtil.getDefaultComponent());
  }
}
