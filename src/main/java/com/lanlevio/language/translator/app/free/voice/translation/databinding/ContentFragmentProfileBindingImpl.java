/*
 * Builds the profile screen's binding from its layout. mapBindings fills fifteen slots: the root
 * scroll view, an inner linear layout, the card and banner bindings included in that layout, and
 * eleven views found by id. The constructor registers both included bindings as children and marks
 * a full rebind. Invalidation, pending checks, lifecycle owners and rebinds are each passed on
 * from this binding to the two children, and this binding sets no values on its own views.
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
import com.google.android.material.button.MaterialButton;

public class ContentFragmentProfileBindingImpl extends ContentFragmentProfileBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The includes sit inside the view at slot 1, the linear layout. The card layout's binding
        // lands in slot 2 and the banner's in slot 3, matching the casts in the private
        // constructor.
        sIncludes.setIncludes(1, 
            new String[] {"item_fragment_profile_card", "item_general_banner"},
            new int[] {2, 3},
            new int[] {R.layout.item_fragment_profile_card,
                R.layout.item_general_banner});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 4 to 14, after the root, the inner layout and the two
        // includes.
        sViewsWithIds.put(R.id.profile_button, 4);
        sViewsWithIds.put(R.id.profile_name, 5);
        sViewsWithIds.put(R.id.profile_rating, 6);
        sViewsWithIds.put(R.id.profile_address, 7);
        sViewsWithIds.put(R.id.profile_title, 8);
        sViewsWithIds.put(R.id.profile_subtitle, 9);
        sViewsWithIds.put(R.id.profile_phone, 10);
        sViewsWithIds.put(R.id.profile_status, 11);
        sViewsWithIds.put(R.id.profile_separator, 12);
        sViewsWithIds.put(R.id.profile_email, 13);
        sViewsWithIds.put(R.id.profile_version, 14);
    }

    public ContentFragmentProfileBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ContentFragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the first is slot 13
        // (email) and the second is slot 5 (name). A new view therefore needs both its slot here
        // and its place in that order.
        super(bindingComponent, root
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (ItemGeneralBannerBinding) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (MaterialButton) bindings[4]
            , (ItemFragmentProfileCardBinding) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            );
        // Registering each included binding as a child makes the child's rebind requests go
        // through this binding.
        setContainedBinding(this.bannerBinding);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        setContainedBinding(this.cardBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind here also refreshes the card's and
        // the banner's bindings.
        cardBinding.invalidateAll();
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
        // Reports pending work if this binding or either child has any bit set.
        if (cardBinding.hasPendingBindings()) {
            return true;
        }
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
        // Passes the owner on so that the included layouts observe with the same lifecycle as this
        // screen.
        cardBinding.setLifecycleOwner(lifecycleOwner);
        bannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 0, and slot 1 goes to onChangeCard for bit 1. For example, a
        // whole-object change on slot 1 gives mDirtyFlags 0x2, which hasPendingBindings reports as
        // pending.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeCard(fieldId);
        }
        return false;
    }
    public final boolean onChangeCard(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This binding's own bits are cleared first; then each child runs its own pending
            // bindings, card before banner.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cardBinding);
        executeBindingsOn(bannerBinding);
    }

    // bit 0: banner, bit 1: card, bit 2: full rebind
    public long mDirtyFlags = -1L;
}
