/*
 * Base binding for the error item layout. It exposes the root container and three buttons, and it
 * declares one bindable ResultViewModel variable whose setter subclasses must implement.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.ui.result.ResultViewModel;

public abstract class ItemResultErrorBinding extends ViewDataBinding  {

    /**
     * Current view model, read by executeBindings; it may be null.
     */
    @Bindable
    protected ResultViewModel mVm;

    public ItemResultErrorBinding(Object bindingComponent, View root,
            ConstraintLayout container,
            Button firstButton,
            Button secondButton,
            Button targetName)
    {
        // The 1 reserves one observable slot, which the implementation uses to watch the view
        // model.
        super(bindingComponent,root,1);
        this.container = container;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.targetName = targetName;
    }

    public abstract void setVm(ResultViewModel resultViewModel);

    public final ConstraintLayout container;
    public final Button firstButton;
    public final Button secondButton;
    public final Button targetName;

}
