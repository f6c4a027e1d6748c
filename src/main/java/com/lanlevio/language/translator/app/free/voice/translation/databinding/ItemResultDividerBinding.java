/*
 * Base binding for a layout with no bindable variables; the 0 passed to the superclass means no
 * observable fields are tracked.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemResultDividerBinding extends ViewDataBinding  {

    public ItemResultDividerBinding(Object bindingComponent, View root)
    {
        super(bindingComponent,root,0);
    }
}
