/*
 * Base binding for a home item, exposing a single TextView and tracking no observable fields.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ItemHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public ItemHomeBinding(Object bindingComponent, View root
        , TextView textView
    ) {
        super(bindingComponent, root, 0
        );
        this.textView = textView;
    }
}
