/*
 * Base binding for a home options layout, exposing three buttons: a primary Button, a
 * MaterialButton for options, and a secondary Button. No observable fields are tracked.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unused")
public abstract class ItemHomeOptionsBinding extends ViewDataBinding {
    /**
     * Each field is typed to match the view found in its slot, and a wrong type makes the cast in
     * the implementation fail.
     */
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final MaterialButton optionButton;
    @NonNull
    public final Button secondaryButton;

    public ItemHomeOptionsBinding(Object bindingComponent, View root
        , Button primaryButton
        , MaterialButton optionButton
        , Button secondaryButton
    ) {
        super(bindingComponent, root, 0
        );
        this.primaryButton = primaryButton;
        this.optionButton = optionButton;
        this.secondaryButton = secondaryButton;
    }
}
