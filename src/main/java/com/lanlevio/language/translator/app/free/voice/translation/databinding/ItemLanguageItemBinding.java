/*
 * Abstract base for a language row with a button, icon, progress indicator and label. It holds a
 * Language item and a premium state as bindable variables, and subclasses implement the two
 * setters that fill them.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language;

public abstract class ItemLanguageItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    @NonNull
    public final android.widget.TextView label;
    // variables
    @Bindable
    protected Boolean mIsPremium;
    @Bindable
    protected Language mItem;

    /**
     * The views are stored as final fields, so a subclass must pass already-mapped, non-null
     * views. The 0 means no observable fields are tracked.
     */
    public ItemLanguageItemBinding(Object _bindingComponent, View _root, android.widget.Button button, android.widget.ImageView icon, com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator, android.widget.TextView label) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.icon = icon;
        this.progressIndicator = progressIndicator;
        this.label = label;
    }

    public abstract void setIsPremium(@Nullable Boolean isPremium);

    public abstract void setItem(@Nullable Language item);
}
