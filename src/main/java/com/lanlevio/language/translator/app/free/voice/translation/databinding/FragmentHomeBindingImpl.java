/*
 * Binds one view model to a screen built from three included item layouts inside a linear
 * container. The view model is passed on only to the translate item binding; the options and
 * banner bindings get no variable here but are still invalidated, given the lifecycle owner and
 * flushed together with this binding. Dirty bits: 0x1 view model, 0x2 banner, 0x4 options, 0x8
 * translate, 0x10 full rebind.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the root, 1 the linear container holding the includes, 2 to 4 the
        // translate, options and banner bindings, 5 the toolbar and 6 a NestedScrollView, both
        // matched by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_home_translate", "item_home_options", "item_banner_card"},
            new int[] {2, 3, 4},
            new int[] {com.lanlevio.language.translator.app.free.voice.translation.R.layout.item_home_translate, com.lanlevio.language.translator.app.free.voice.translation.R.layout.item_home_options,
                            com.lanlevio.language.translator.app.free.voice.translation.R.layout.item_banner_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
    }

    public FragmentHomeBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ItemBannerCardBinding) bindings[4]
            , (CoordinatorLayout) bindings[0]
            , (LinearLayoutCompat) bindings[1]
            , (MaterialToolbar) bindings[5]
            , (ItemHomeTranslateBinding) bindings[2]
            , (ItemHomeOptionsBinding) bindings[3]
            );
        // The scroll view is read from slot 6 but kept in no field.
        NestedScrollView scrollView = (NestedScrollView) bindings[6];
        setContainedBinding(this.bannerCard);
        this.rootLayout.setTag(null);
        this.linearLayout.setTag(null);
        setContainedBinding(this.translateItem);
        setContainedBinding(this.optionsItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set; executeBindings tests 0x11, so a full rebind still pushes the
                // view model into the translate item.
                mDirtyFlags = 0x10L;
        }
        // Each included binding is invalidated as well, because this binding's flags do not cover
        // their own expressions.
        translateItem.invalidateAll();
        optionsItem.invalidateAll();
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
        if (translateItem.hasPendingBindings()) {
            return true;
        }
        if (optionsItem.hasPendingBindings()) {
            return true;
        }
        if (bannerCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setVm((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(HomeViewModel Vm) {
        // Slot 0 observes the view model, so a whole-object change reported in onFieldChange case
        // 0 sets the same 0x1 bit as this setter.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        translateItem.setLifecycleOwner(lifecycleOwner);
        optionsItem.setLifecycleOwner(lifecycleOwner);
        bannerCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 3 are the included bindings; their bits 0x2, 0x4 and 0x8 only mark this
        // binding as pending, since executeBindings tests none of them.
        switch (localFieldId) {
            case 0 : {
                HomeViewModel vm = (HomeViewModel) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ItemBannerCardBinding bannerCardBinding = (ItemBannerCardBinding) object;
                return onChangeBannerCard(fieldId);
            }
            case 2 : {
                ItemHomeOptionsBinding optionsBinding = (ItemHomeOptionsBinding) object;
                return onChangeOptionsItem(fieldId);
            }
            case 3 : {
                ItemHomeTranslateBinding translateBinding = (ItemHomeTranslateBinding) object;
                return onChangeTranslateItem(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeBannerCard(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTranslateItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeOptionsItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel vm = mVm;
        // 0x11 is the view model bit or the full-rebind bit; for example after setVm the flags
        // hold 0x1, so the translate item gets the new view model, while a banner change alone
        // (0x2) skips this step.
        if ((dirtyFlags & 0x11L) != 0) {
            this.translateItem.setVm(vm);
        }
        // The includes are flushed in the same order used by invalidateAll and hasPendingBindings,
        // each applying its own pending work.
        executeBindingsOn(translateItem);
        executeBindingsOn(optionsItem);
        executeBindingsOn(bannerCard);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
