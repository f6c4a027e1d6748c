/*
 * Binds the translation result item to a ResultViewModel: targetText shows the target of the view
 * model's Translate, and thirdButton shows the target language name. Updates are recorded as dirty
 * bits and consumed in executeBindings. Separate masks mean a change to the translation does not
 * rewrite the name, and a change to the name does not rewrite the translation.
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
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate;
import com.lanlevio.language.translator.app.free.voice.translation.ui.result.ResultViewModel;

public class ItemResultTargetBindingImpl extends ItemResultTargetBinding   {

    /**
     * Bits: 0x1 marks a replaced or wholly changed view model, 0x2 a change of property 21, 0x4 a
     * change of property 24, and 0x8 a full invalidation.
     */
    public long mbinding_idFlags = -1;

    public ItemResultTargetBindingImpl(
            @androidx.annotation.NonNull final DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View[] root) {
        // Slot 0 is the container, 1 the third button, 2 the target text, and 3 and 4 the two
        // buttons mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemResultTargetBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], (ConstraintLayout) bindings[0], (Button) bindings[3],
                (Button) bindings[4], (TextView) bindings[2], (Button) bindings[1]);
        this.container.setTag(null);
        this.targetText.setTag(null);
        this.thirdButton.setTag(null);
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
            // Sets only bit 0x8, which both masks, 0xd and 0xb, contain, so the first pass fills
            // both views.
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
        // Registers the view model in slot 0 so that property changes come back through
        // onFieldChange. The field is set before the rebind request, so the coming pass reads the
        // new instance.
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
        String    TargetTranslationTarget = null;
        Translate    targetTranslation = null;
        String    targetLanguageName = null;
        ResultViewModel    resultSourceViewModelVm = mVm;
        if (((dirtyFlags & 0xfL) != 0)) {
            // 0xd is 0x1|0x4|0x8. The text is looked up in two null-checked steps, so a missing
            // view model or a null Translate both leave the text null.
            if ((dirtyFlags & 0xdL) != 0) {
                if (resultSourceViewModelVm != null) {
                    targetTranslation = resultSourceViewModelVm.getTranslation();
                }
                if (targetTranslation != null) {
                    TargetTranslationTarget = targetTranslation.getTarget();
                }
            }
            // 0xb is 0x1|0x2|0x8. For example, after a property-24 change dirtyFlags is 0x4: 0x4 &
            // 0xd = 4 refreshes targetText, while 0x4 & 0xb = 0 leaves thirdButton as it was.
            if ((dirtyFlags & 0xbL) != 0) {
                if (resultSourceViewModelVm != null) {
                    targetLanguageName = resultSourceViewModelVm.getTargetName();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.targetText, TargetTranslationTarget);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.thirdButton, targetLanguageName);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object state, int result)
    {
        // Only slot 0 is observed, so any other local id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeVm((ResultViewModel) state, result);
    }

    /**
     * Maps property ids to dirty bits: 0 for all properties, 21 for the value read by
     * getTargetName, and 24 for the translation. Other ids return false, so no rebind is
     * requested.
     */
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
        else if (fieldId == 24) {
            synchronized(this) {
                mbinding_idFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
