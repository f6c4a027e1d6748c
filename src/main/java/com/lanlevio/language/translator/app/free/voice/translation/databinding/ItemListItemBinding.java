/*
 * Abstract base for a list row with count and name text views and two bindable variables: a count
 * string and a Language item. ItemListItemBindingImpl implements both setters and writes each
 * value into its own view.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language;

public abstract class ItemListItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView nameText;
    // variables
    @Bindable
    protected String mCount;
    @Bindable
    protected Language mItem;

    /**
     * Both views are kept final and must be non-null. Zero observable fields are tracked.
     */
    public ItemListItemBinding(Object _bindingComponent, View _root, android.widget.TextView countText, android.widget.TextView nameText) {
        super(_bindingComponent, _root, 0);
        this.countText = countText;
        this.nameText = nameText;
    }

    public abstract void setCount(@Nullable String count);

    public abstract void setItem(@Nullable Language item);
}
