/*
 * Binds a history result row from one Translate value. Its source text goes to two TextViews and
 * its target text to a third, through the formatted and capitalized text helpers. setTranslate
 * records the value, sets bit 0x1 and requests a rebind. executeBindings clears the flags and,
 * when bit 0x1 or the full-invalidate bit 0x2 is set, reads source and target from the Translate
 * and pushes them to the views. No field changes are observed, so the views only refresh when
 * setTranslate or invalidateAll is called.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.ViewBinding;
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate;

@SuppressWarnings({
    "PointlessArithmeticExpression"
})
public class ItemHistoryResultBindingImpl extends ItemHistoryResultBinding {

    // Only row_button gets a fixed slot, 4. The five-slot array also holds the root at 0, and
    // mapBindings fills slots 1 to 3 from the views' binding tags.
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.row_button, 4);
    }

    public long mDirtyFlags = -1L;

    public ItemHistoryResultBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ItemHistoryResultBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order: 3 is targetText, 1 is sourceText, 4 is actionButton and 2 is sourceLabel.
        // Changing the layout tags means changing these indexes.
        super(bindingComponent, root
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (Button) bindings[4]
                , (TextView) bindings[2]
        );
        // Clears the binding tags on each tagged view once it has been resolved.
        this.targetText.setTag(null);
        this.sourceText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.sourceLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setTranslate((Translate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTranslate(@Nullable Translate translate) {
        this.mTranslate = translate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // A pass first clears the flags under the lock, then reads mTranslate outside it.
    @SuppressLint("RestrictedApi")
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Translate translate = mTranslate;
        java.lang.String translateSource = null;
        java.lang.String translateTarget = null;

        // For example, when dirtyFlags is 0x1 and translate is null, both strings stay null, and
        // null is what all three text helpers receive.
        if ((dirtyFlags & 0x3L) != 0) {
            if (translate != null) {
                // read translate.source
                translateSource = translate.getSource();
                // read translate.target
                translateTarget = translate.getTarget();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The source string goes to two views, to sourceText as capitalized text and to
            // sourceLabel as formatted text, while the target string goes to targetText.
            ViewBinding.setFormattedText(this.targetText, translateTarget);
            ViewBinding.setCapitalizedText(this.sourceText, translateSource);
            ViewBinding.setFormattedText(this.sourceLabel, translateSource);
        }
    }
}
