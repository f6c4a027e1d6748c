/*
 * Fills the About screen's typed fields from its inflated layout and keeps a one-bit dirty flag.
 * The constructor maps the tree into nine slots, casts six of them into fields, tags the root and
 * invalidates. There are no included bindings or observed fields, so executeBindings only clears
 * the flag and onFieldChange never reports a change.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanlevio.language.translator.app.free.voice.translation.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 8. The root takes 0, and with no includes, mapBindings receives
        // null for them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.terms_text, 3);
        sViewsWithIds.put(R.id.privacy_button, 4);
        sViewsWithIds.put(R.id.terms_button, 5);
        sViewsWithIds.put(R.id.version_text, 6);
        sViewsWithIds.put(R.id.privacy_text, 7);
        sViewsWithIds.put(R.id.about_footer_view, 8);
    }

    public FragmentAboutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots in total, counting the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick views by slot, e.g. the toolbar from 1 and versionText from 6. A type
        // mismatch throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Registers the binding on its root. The cast above requires a CoordinatorLayout root.
        setRootTag(root);
        // Leaves the flag at 0x1 and a rebind requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for rebinding everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // With no children, the mask alone decides whether work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change can be attributed to one.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the entire bind, since no view values are set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
