/*
 * Builds the settings screen's binding. mapBindings fills eight slots: the root scroll view, an
 * inner linear layout, the included banner binding and five views found by id. The banner is
 * registered as a child, and invalidation, pending checks, lifecycle owners and rebinds are passed
 * on to it. This binding sets no values on its own views.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlevio.language.translator.app.free.voice.translation.R;

public class ContentFragmentSettingsBindingImpl extends ContentFragmentSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The banner include lives inside the slot-1 layout and its binding takes slot 2, so the
        // views found by id begin at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"item_general_banner"},
            new int[] {2},
            new int[] {R.layout.item_general_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_action, 3);
        sViewsWithIds.put(R.id.settings_subtitle, 4);
        sViewsWithIds.put(R.id.settings_description, 5);
        sViewsWithIds.put(R.id.settings_title, 6);
        sViewsWithIds.put(R.id.settings_footer, 7);
    }

    public ContentFragmentSettingsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentFragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the title is slot 6
        // while the footer is slot 7.
        super(bindingComponent, root
            , (ItemGeneralBannerBinding) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // Links the banner as a child binding, so the banner's rebind requests route through this
        // binding.
        setContainedBinding(this.bannerBinding);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 sets only the full-rebind bit and drops any earlier banner bit.
                mDirtyFlags = 0x2L;
        }
        bannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change only inside the banner still makes this binding report pending work.
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner gets the same lifecycle owner, so its observers follow this screen's
        // lifecycle.
        bannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the banner; any other slot returns false.
        if (localFieldId != 0) {
            return false;
        }
        // A whole-object change (field id 0) sets bit 0. For example, flags 0x0 become 0x1, and
        // hasPendingBindings stays true until executeBindings clears them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The banner is rebound after this binding's own bits are cleared.
        executeBindingsOn(bannerBinding);
    }

    // bit 0: banner, bit 1: full rebind
    public long mDirtyFlags = -1L;
}
