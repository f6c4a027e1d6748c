/*
 * Binds the error item to a ResultViewModel and keeps only the targetName button's text in step
 * with the view model's target name. setVm and onFieldChange record which input changed as bits in
 * mbinding_idFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock; if any of the three is set, it reads getTargetName and writes the result to the
 * button. A null view model gives null text.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.lanlevio.language.translator.app.free.voice.translation.ui.result.ResultViewModel;
import com.google.android.material.card.MaterialCardView;

public class ItemResultErrorBindingImpl extends ItemResultErrorBinding   {

    /**
     * Bit 0x1 marks a new or wholly changed view model, 0x2 a change of property id 21, and 0x4 a
     * full invalidation. The mask 0x7 in executeBindings covers all three.
     */
    public long mbinding_idFlags = -1;

    public ItemResultErrorBindingImpl(
            @androidx.annotation.NonNull final DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View[] root) {
        // There are 10 slots: 0 is the root container, 1 is the targetName button found by its
        // tag, and 2 to 9 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemResultErrorBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], (ConstraintLayout) bindings[0], (Button) bindings[8],
                (Button) bindings[9], (Button) bindings[1]);
        TextView titleView = (TextView) bindings[6];
        MaterialCardView cardView = (MaterialCardView) bindings[4];
        Button headerButton = (Button) bindings[2];
        ImageView iconView = (ImageView) bindings[5];
        TextView messageView = (TextView) bindings[7];
        Button actionButton = (Button) bindings[3];
        this.container.setTag(null);
        this.targetName.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.first_button, 2);
        sViewsWithIds.put(R.id.second_button, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.card_title, 6);
        sViewsWithIds.put(R.id.message_text, 7);
        sViewsWithIds.put(R.id.alt_button, 8);
        sViewsWithIds.put(R.id.retry_button, 9);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only the full-invalidation bit, which lies inside mask 0x7, so the next pass
            // rewrites the text.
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
    public final boolean setVariable(int variableId, Object resultViewModel)  {
        boolean variableSet = true;
        // 25 is the id of the vm variable. Any other id leaves state unchanged and returns false,
        // so the caller knows it was not handled.
        if (25 == variableId) {
            setVm((ResultViewModel) resultViewModel);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVm(final ResultViewModel ResultViewModel) {
        // Registers the new view model in observable slot 0, so its later property changes arrive
        // through onFieldChange with localFieldId 0.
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
            // Because the bits are copied and zeroed under the lock, a change flagged while the
            // views are being written sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mbinding_idFlags;
            mbinding_idFlags = 0;
        }
        String    targetLanguageName = null;
        ResultViewModel    resultSourceViewModelVm = mVm;
        if ((dirtyFlags & 0x7L) != 0) {
            if (resultSourceViewModelVm != null) {
                targetLanguageName = resultSourceViewModelVm.getTargetName();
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
