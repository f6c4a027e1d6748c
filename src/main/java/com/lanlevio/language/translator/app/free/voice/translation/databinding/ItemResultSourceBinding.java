/*
 * Base binding for the source item layout. It exposes two action buttons, the source text view and
 * the source name button, and it declares a bindable ResultViewModel variable.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.ui.result.ResultViewModel;

public abstract class ItemResultSourceBinding extends ViewDataBinding  {

    @Bindable
    protected ResultViewModel mVm;

    /**
     * Here the root comes first and the binding component last, and the implementation passes its
     * arguments in that order.
     */
    public ItemResultSourceBinding(View root,
            Button firstButton,
            Button secondButton,
            Button sourceNameView,
            TextView sourceText,
            Object bindingComponent)
    {
        super(bindingComponent,root,1);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.sourceText = sourceText;
        this.sourceNameView = sourceNameView;
    }

    public abstract void setVm(ResultViewModel resultViewModel);

    public final Button firstButton;
    public final Button secondButton;
    public final TextView sourceText;
    public final Button sourceNameView;

}
