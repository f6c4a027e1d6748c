/*
 * Binds a home options layout that can have several root views. It is built from a View array,
 * whose first entry is the binding root. Six id-mapped views fill slots 1 to 6, and three of those
 * buttons are exposed. There are no variables or expressions, so the only state is one dirty bit,
 * set by invalidateAll and cleared by executeBindings.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanlevio.language.translator.app.free.voice.translation.R;

@SuppressWarnings({
    "PointlessArithmeticExpression"
})
public class ItemHomeOptionsBindingImpl extends ItemHomeOptionsBinding {

    // Button ids take the odd slots 1, 3 and 5, and their text views take 2, 4 and 6.
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.conversation_button, 1);
        viewIdMap.put(R.id.conversation_text, 2);
        viewIdMap.put(R.id.voice_button, 3);
        viewIdMap.put(R.id.voice_text, 4);
        viewIdMap.put(R.id.camera_button, 5);
        viewIdMap.put(R.id.camera_text, 6);
    }

    public long mDirtyFlags = -1L;

    // The views array covers every root of the layout, and mapBindings searches all of them to
    // fill the seven slots.
    public ItemHomeOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 7, null, viewIdMap));
    }

    private ItemHomeOptionsBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // primaryButton is camera_button (slot 5), optionButton is conversation_button (slot 1),
        // and secondaryButton is voice_button (slot 3).
        super(bindingComponent, views[0]
                , (Button) bindings[5]
                , (MaterialButton) bindings[1]
                , (Button) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags every root view, not only views[0], so the binding can be found from any of them.
        setRootTag(views);
        invalidateAll();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // this layout has no variables
        return true;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
