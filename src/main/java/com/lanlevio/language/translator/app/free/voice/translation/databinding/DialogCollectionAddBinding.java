/*
 * Declares the add-to-collection dialog's binding. It holds references to the title, message,
 * input field, confirm and cancel buttons, a divider and an included share banner binding, all
 * passed to its constructor. The static inflate builds the dialog layout with no parent through
 * the default binding component, and the dialog code then reads and wires these fields.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.R;

import com.google.android.material.button.MaterialButton;

public abstract class DialogCollectionAddBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  public final TextView titleText;

  public final Button confirmButton;

  public final MaterialButton cancelButton;

  public final View dividerView;

  public final TextView messageText;

  public final EditText inputText;

  public final ItemShareBannerBinding shareBannerBinding;

  public DialogCollectionAddBinding(Object _bindingComponent, View _root,
      ItemShareBannerBinding shareBannerBinding, Button confirmButton, TextView titleText,
      View dividerView, EditText inputText, MaterialButton cancelButton, TextView messageText) {
    // One observed local field slot is reserved with the parent.
    super(_bindingComponent, _root, 1);
    this.shareBannerBinding = shareBannerBinding;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.inputText = inputText;
    this.cancelButton = cancelButton;
    this.messageText = messageText;
  }

  public static DialogCollectionAddBinding inflate(LayoutInflater inflater) {
    // With a null parent and attach set to false, the caller adds the returned root view itself.
    return ViewDataBinding.<DialogCollectionAddBinding>inflateInternal(inflater,
        R.layout.dialog_collection_add, null, false, DataBindingUtil.getDefaultComponent());
  }
}
