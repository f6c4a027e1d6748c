/*
 * Base binding for the progress item layout. It exposes the root container and the targetName
 * button, and it declares one bindable ResultViewModel variable.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.ui.result.ResultViewModel;

public abstract class ItemResultProgressBinding extends ViewDataBinding  {

    @Bindable
    protected ResultViewModel mVm;

    public ItemResultProgressBinding(Object bindingComponent, View root,
            ConstraintLayout container,
            Button targetName)
    {
        // The 1 reserves the single observable slot that the implementation uses for the view
        // model.
        super(bindingComponent,root,1);
        this.container = container;
        this.targetName = targetName;
    }

    public abstract void setVm(ResultViewModel resultViewModel);

    public final ConstraintLayout container;
    public final Button targetName;

}
