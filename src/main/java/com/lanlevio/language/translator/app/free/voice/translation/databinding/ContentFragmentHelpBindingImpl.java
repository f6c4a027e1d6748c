/*
 * Binds the help screen's layout to its three text views, which are found by id and passed to the
 * parent constructor. The layout has no variables or observed fields, so a rebind only clears the
 * dirty flag.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.lanlevio.language.translator.app.free.voice.translation.R;

public class ContentFragmentHelpBindingImpl extends ContentFragmentHelpBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root scroll view, so the
     * ids take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.help_title, 1);
        sViewsWithIds.put(R.id.help_footer, 2);
        sViewsWithIds.put(R.id.help_body, 3);
    }

    public ContentFragmentHelpBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and fills a four-slot array, which the private
        // constructor then unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ContentFragmentHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks a full rebind so that executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id and stores nothing, since this layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No value is bound to the views, so clearing the flag is all a rebind does. After
            // this, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    // bit 0: full rebind
    public long mDirtyFlags = -1L;
}
