/*
 * Binds a share screen whose root LinearLayoutCompat holds four included layouts, and passes every
 * binding lifecycle call on to those child bindings. The constructor maps the view tree into a
 * five-slot array and hands three of the included bindings to the superclass. It registers all
 * four as contained and then marks everything dirty. mDirtyFlags is the shared state: change
 * callbacks from the children set bits 0–2, invalidateAll sets bit 3, and executeBindings clears
 * it before running each child's pending bindings. No variables are stored, so a rebind only
 * reaches the children.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlevio.language.translator.app.free.voice.translation.BR;
import com.lanlevio.language.translator.app.free.voice.translation.R;

@SuppressWarnings("unchecked")
public class FragmentShareBindingImpl extends FragmentShareBinding  {

    /**
     * Describes the includes under the root at slot 0. It gives the layout names, their slots 1–4
     * in the bindings array and the layout resources, so mapBindings creates a child binding for
     * each included view and stores it in that slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The size 5 matches the slot count passed to mapBindings: the root plus four includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_share_handle", "item_share_first", "item_share_second", "item_share_banner"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.item_share_handle, R.layout.item_share_first, R.layout.item_share_second, R.layout.item_share_banner});
    }
    /**
     * Only this include is a field of this class; the other three are superclass fields set
     * through its constructor.
     */
    @NonNull
    public final ItemShareHandleBinding itemShareHandleBinding;

    public FragmentShareBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the root and fills a 5-entry array: slot 0 holds the root layout and
        // slots 1–4 hold the child bindings listed in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private FragmentShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2 and 3 become banner, first and second. The order follows the superclass
        // constructor parameters, not the slot numbers.
        super(bindingComponent, root
            , (com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemShareBannerBinding) bindings[4]
            , (com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemShareFirstBinding) bindings[2]
            , (com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemShareSecondBinding) bindings[3]
            );
        // Marks the child as contained by this binding, so its rebinds are driven through this
        // parent rather than scheduled on their own.
        setContainedBinding(this.bannerBinding);
        setContainedBinding(this.firstBinding);
        this.itemShareHandleBinding = (com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemShareHandleBinding) bindings[1];
        setContainedBinding(this.itemShareHandleBinding);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setContainedBinding(this.secondBinding);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Sets the 'all' bit and requests a first pass, so every child is bound once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        itemShareHandleBinding.invalidateAll();
        firstBinding.invalidateAll();
        secondBinding.invalidateAll();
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
        if (itemShareHandleBinding.hasPendingBindings()) {
            return true;
        }
        if (firstBinding.hasPendingBindings()) {
            return true;
        }
        if (secondBinding.hasPendingBindings()) {
            return true;
        }
        if (bannerBinding.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangeFirstBinding((com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemShareFirstBinding) object, fieldId);
            case 1 :
                return onChangeSecondBinding((com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemShareSecondBinding) object, fieldId);
            case 2 :
                return onChangeBannerBinding((com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemShareBannerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the whole child reports a change (BR._all) and returns true so a
     * rebind is requested; a change to a single field returns false.
     */
    private boolean onChangeFirstBinding(com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemShareFirstBinding FirstBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondBinding(com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemShareSecondBinding SecondBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerBinding(com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemShareBannerBinding BannerBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemShareHandleBinding.setLifecycleOwner(lifecycleOwner);
        this.firstBinding.setLifecycleOwner(lifecycleOwner);
        this.secondBinding.setLifecycleOwner(lifecycleOwner);
        this.bannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemShareHandleBinding);
        executeBindingsOn(firstBinding);
        executeBindingsOn(secondBinding);
        executeBindingsOn(bannerBinding);
    }

    /**
     * Starts with all 64 bits set, so the binding counts as pending. The invalidateAll call in the
     * constructor then replaces this with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): first
        flag 1 (0x2L): second
        flag 2 (0x4L): banner
        flag 3 (0x8L): all
    flag mapping end*/
}
