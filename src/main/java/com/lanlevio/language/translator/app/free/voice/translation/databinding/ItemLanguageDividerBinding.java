/*
 * Abstract base for the language divider row. It exposes no views or variables and tells
 * ViewDataBinding there are zero observable fields.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLanguageDividerBinding extends ViewDataBinding {

    public ItemLanguageDividerBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
