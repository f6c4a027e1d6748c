/*
 * Base binding for the empty-search view. It declares one bindable, nullable Boolean that says
 * whether a search returned nothing, and it tracks no observable fields.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchEmptyViewBinding extends ViewDataBinding  {

    @Bindable
    protected Boolean mIsResultEmpty;

    public ItemSearchEmptyViewBinding(Object bindingComponent, View root)
    {
        super(bindingComponent,root,0);
    }

    public abstract void setIsResultEmpty(Boolean isResultEmpty);

}
