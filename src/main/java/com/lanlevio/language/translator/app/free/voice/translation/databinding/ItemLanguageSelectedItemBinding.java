/*
 * Abstract base for the selected-language row. It holds final references to a button, a progress
 * indicator and a label, plus one bindable Language item. ItemLanguageSelectedItemBindingImpl
 * implements setItem and fills these views on each bind.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language;

public abstract class ItemLanguageSelectedItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    @NonNull
    public final android.widget.TextView label;
    // variables
    @Bindable
    protected Language mItem;

    /**
     * The views are fixed at construction. The trailing 0 tells ViewDataBinding there are no
     * observable fields to watch.
     */
    public ItemLanguageSelectedItemBinding(Object _bindingComponent, View _root, android.widget.Button button, com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator, android.widget.TextView label) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.progressIndicator = progressIndicator;
        this.label = label;
    }

    public abstract void setItem(@Nullable Language item);
}
