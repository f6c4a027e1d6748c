/*
 * Base binding for the translation result item. It exposes the root container, two action buttons,
 * the translated text view and a third button, and it declares a bindable ResultViewModel variable
 * whose setter the implementation provides.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.ui.result.ResultViewModel;

public abstract class ItemResultTargetBinding extends ViewDataBinding  {

    /**
     * View model read during binding; when it is null, the bound texts stay null.
     */
    @Bindable
    protected ResultViewModel mVm;

    public ItemResultTargetBinding(Object bindingComponent, View root,
            ConstraintLayout container,
            Button firstButton,
            Button secondButton,
            TextView targetText,
            Button thirdButton)
    {
        // One observable slot is reserved, which the implementation uses to watch the view model.
        super(bindingComponent,root,1);
        this.container = container;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.targetText = targetText;
        this.thirdButton = thirdButton;
    }

    public abstract void setVm(ResultViewModel resultViewModel);

    public final ConstraintLayout container;
    public final Button firstButton;
    public final Button secondButton;
    public final TextView targetText;
    public final Button thirdButton;

}
