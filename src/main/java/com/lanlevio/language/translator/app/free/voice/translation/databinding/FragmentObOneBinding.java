/*
 * Base type for a layout binding that exposes one Button and passes 0 to the superclass as its
 * count of observed local fields.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentObOneBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    public FragmentObOneBinding(Object _bindingComponent, View _root
          , Button button
         ) {
        super(_bindingComponent, _root, 0);
        this.button = button;
    }
}
