/*
 * Base binding for a word item that exposes no child views, tracks no observable fields and holds
 * only its root view.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ItemHomeWordBinding extends ViewDataBinding {
    public ItemHomeWordBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
