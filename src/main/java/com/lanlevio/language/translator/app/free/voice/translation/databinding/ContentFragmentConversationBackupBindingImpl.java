/*
 * Binds the conversation backup layout, whose only bound content is the included banner card.
 * Invalidation, pending checks, the lifecycle owner and execution are all passed on to the banner
 * card's own binding. The view model is only stored through setVariable, and no expression here
 * reads it.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.lanlevio.language.translator.app.free.voice.translation.ui.conversation.ConversationViewModel;

public class ContentFragmentConversationBackupBindingImpl extends ContentFragmentConversationBackupBinding  {

    /**
     * There are fourteen slots. The include on slot 0, the root, puts item_banner_card's binding
     * in slot 1, and sViewsWithIds fills slots 2 to 13.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"item_banner_card"},
            new int[] {1},
            new int[] {R.layout.item_banner_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upper_scroll, 2);
        sViewsWithIds.put(R.id.text_upper, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.text_lower, 5);
        sViewsWithIds.put(R.id.upper_b, 6);
        sViewsWithIds.put(R.id.upper_d, 7);
        sViewsWithIds.put(R.id.upper_a, 8);
        sViewsWithIds.put(R.id.upper_c, 9);
        sViewsWithIds.put(R.id.lower_b, 10);
        sViewsWithIds.put(R.id.lower_d, 11);
        sViewsWithIds.put(R.id.lower_a, 12);
        sViewsWithIds.put(R.id.lower_c, 13);
    }

    public ContentFragmentConversationBackupBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContentFragmentConversationBackupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ItemBannerCardBinding) bindings[1]
            );
        // Links the child binding to this one so it is rebound along with the parent.
        setContainedBinding(this.bannerCard);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes the first pass bind the banner card too.
        bannerCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner card counts as pending for this binding.
        if (bannerCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 25 is the binding id of the vm variable
        if (25 == variableId) {
            // Only the reference is stored: no observer is registered, no dirty bit is set and no
            // rebind is requested.
            this.mVm = (ConversationViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the banner card observe lifecycle-aware sources with the
        // same owner as this binding.
        bannerCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the view model and slot 1 to the banner card. Each handler sets its bit
        // only for field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ConversationViewModel) object, fieldId);
            case 1 :
                return onChangeBannerCard(fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ConversationViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBannerCard(int fieldId) {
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
        // No view of this layout takes a value, so the flags are just cleared before the banner
        // card's pending bindings run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bannerCard);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): bannerCard
        flag 2 (0x4L): all
    flag mapping end*/
}
