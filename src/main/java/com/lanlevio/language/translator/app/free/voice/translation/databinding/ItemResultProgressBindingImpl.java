/*
 * Keeps the progress item's targetName button showing the ResultViewModel's target name. setVm,
 * onFieldChange and invalidateAll record changes as bits in mbinding_idFlags, and each is followed
 * by a rebind request. executeBindings swaps the bits out under the lock and rewrites the button
 * text when any bit is set, using null when no view model is attached.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.lanlevio.language.translator.app.free.voice.translation.ui.result.ResultViewModel;

public class ItemResultProgressBindingImpl extends ItemResultProgressBinding   {

    /**
     * Bits: 0x1 marks a new or wholly changed view model, 0x2 a change of property id 21, and 0x4
     * a full invalidation. The field starts at -1, and the constructor's invalidateAll replaces
     * that with 4.
     */
    public long mbinding_idFlags = -1;

    public ItemResultProgressBindingImpl(
            @androidx.annotation.NonNull final DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View[] root) {
        // There are 5 slots: 0 is the container, 1 the targetName button, and 2 to 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemResultProgressBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], (ConstraintLayout) bindings[0], (Button) bindings[1]);
        Button headerButton = (Button) bindings[2];
        Button actionButton = (Button) bindings[3];
        LinearLayoutCompat contentLayout = (LinearLayoutCompat) bindings[4];
        this.container.setTag(null);
        this.targetName.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.first_button, 2);
        sViewsWithIds.put(R.id.second_button, 3);
        sViewsWithIds.put(R.id.text_layout, 4);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mbinding_idFlags = 4;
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
        // Id 25 is the vm variable; any other id returns false.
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
        // Observing the view model in slot 0 routes its property changes to onFieldChange.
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
        String    targetLanguageName = null;
        ResultViewModel    resultViewModelVm = mVm;
        // With mask 0x7, any recorded bit leads to one getTargetName read. For example, after a
        // property-21 change dirtyFlags is 0x2, and 0x2 & 0x7 = 2.
        if ((dirtyFlags & 0x7L) != 0) {
            if (resultViewModelVm != null) {
                targetLanguageName = resultViewModelVm.getTargetName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.targetName, targetLanguageName);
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

    private boolean onChangeVm(ResultViewModel vm, int fieldId) {
        // field id 0 means every property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                mbinding_idFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                mbinding_idFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
