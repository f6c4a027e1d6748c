/*
 * Abstract base for a separator row that holds a single TextView and one bindable String item.
 * ItemLanguageSeparatorBindingImpl implements setItem and copies the string into that view when
 * binding.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLanguageSeparatorBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView text;
    // variables
    @Bindable
    protected String mItem;

    /**
     * The only view is passed in and kept final. Zero observable fields are tracked.
     */
    public ItemLanguageSeparatorBinding(Object _bindingComponent, View _root, android.widget.TextView text) {
        super(_bindingComponent, _root, 0);
        this.text = text;
    }

    public abstract void setItem(@Nullable String item);
}
