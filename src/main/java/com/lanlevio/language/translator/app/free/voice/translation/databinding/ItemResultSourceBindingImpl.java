/*
 * Binds the source item to a ResultViewModel, showing getText in sourceText and getSourceName in
 * sourceNameView. Each view has its own dirty mask, so a change to one view-model property
 * rewrites only the view that depends on it, while a new view model or a full invalidation
 * rewrites both. setVm, onFieldChange and invalidateAll set the bits and request a rebind;
 * executeBindings consumes them.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.lanlevio.language.translator.app.free.voice.translation.ui.result.ResultViewModel;

public class ItemResultSourceBindingImpl extends ItemResultSourceBinding   {

    /**
     * Bits: 0x1 marks a replaced or wholly changed view model, 0x2 a change of property 18, 0x4 a
     * change of property 22, and 0x8 a full invalidation.
     */
    public long mbinding_idFlags = -1;

    public ItemResultSourceBindingImpl(
            @androidx.annotation.NonNull final DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View[] root) {
        // There are 5 slots: 0 is the root ConstraintLayout, 1 the source name button, 2 the
        // source text, and 3 and 4 the buttons listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemResultSourceBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(root[0], (Button) bindings[3], (Button) bindings[4], (Button) bindings[1],
                (TextView) bindings[2], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.sourceText.setTag(null);
        this.sourceNameView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.first_button, 3);
        sViewsWithIds.put(R.id.second_button, 4);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 8 is the full-invalidation bit, and both view masks, 0xd and 0xb, include it.
            mbinding_idFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mbinding_idFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object resultSourceViewModel)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setVm((ResultViewModel) resultSourceViewModel);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVm(final ResultViewModel ResultViewModel) {
        updateRegistration(0,    ResultViewModel);
        this.mVm = ResultViewModel;
        synchronized(this) {
            mbinding_idFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mbinding_idFlags;
            mbinding_idFlags = 0;
        }
        String    resultSourceViewModelText = null;
        String    sourceName = null;
        ResultViewModel    resultSourceViewModelVm = mVm;
        // 0xf is the union of both masks, so when no bits are set nothing is read.
        if (((dirtyFlags & 0xfL) != 0)) {
            // 0xd is 0x1|0x4|0x8, so the text is re-read for a new view model, a property-22
            // change or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                if (resultSourceViewModelVm != null) {
                    resultSourceViewModelText = resultSourceViewModelVm.getText();
                }
            }
            // 0xb is 0x1|0x2|0x8. For example, a property-18 change leaves dirtyFlags at 0x2: 0x2
            // & 0xd is 0, so sourceText is left alone, while 0x2 & 0xb is 2, so only the name is
            // re-read.
            if ((dirtyFlags & 0xbL) != 0) {
                if (resultSourceViewModelVm != null) {
                    sourceName = resultSourceViewModelVm.getSourceName();
                }
            }
        }
        // When the view model is null, both strings stay null and the views are given null text.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.sourceText, resultSourceViewModelText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.sourceNameView, sourceName);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object state, int result)
    {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeVm((ResultViewModel) state, result);
    }

    /**
     * Translates a view-model property id into its dirty bit. Unknown ids return false, which
     * tells the framework that no rebind is needed.
     */
    private boolean onChangeVm(ResultViewModel vm, int fieldId) {
        // field id 0 means every property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                mbinding_idFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                mbinding_idFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                mbinding_idFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
