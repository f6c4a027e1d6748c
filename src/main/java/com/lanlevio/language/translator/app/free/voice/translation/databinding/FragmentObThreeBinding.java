/*
 * Declares the views of a layout that holds a button, a check box, a text view, a scroll view and
 * two drop-down text fields, plus an optional ObThreeViewModel variable. Subclasses supply setVm,
 * which stores the model, and getVm returns whatever was stored.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.three.ObThreeViewModel;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public abstract class FragmentObThreeBinding extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView textView;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Both drop-downs are MaterialAutoCompleteTextView fields and are non-null once the binding is
     * built.
     */
    @NonNull
    public final MaterialAutoCompleteTextView firstDropdown;
    @NonNull
    public final MaterialAutoCompleteTextView secondDropdown;
    @Bindable
    @Nullable
    protected ObThreeViewModel mVm;

    public FragmentObThreeBinding(Object _bindingComponent, View _root
          , Button button
          , CheckBox checkBox
          , TextView textView
          , NestedScrollView scrollView
          , MaterialAutoCompleteTextView firstDropdown
          , MaterialAutoCompleteTextView secondDropdown
         ) {
        // Reserves one observed local field slot in the superclass.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.checkBox = checkBox;
        this.textView = textView;
        this.scrollView = scrollView;
        this.firstDropdown = firstDropdown;
        this.secondDropdown = secondDropdown;
    }
    public abstract void setVm(@Nullable ObThreeViewModel Vm);

    /**
     * Returns the stored model without any observation side effects; may be null.
     */
    public ObThreeViewModel getVm() {
        return mVm;
    }
}
