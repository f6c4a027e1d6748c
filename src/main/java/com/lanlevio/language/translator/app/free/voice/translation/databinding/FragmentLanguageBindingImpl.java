/*
 * Binds a view model and an adapter to a RecyclerView and an included search empty view. The view
 * model is observed twice, as a whole in slot 1 and through its loading flow in slot 0; its
 * property id 13 sets its own bit so the paging data can be resubmitted without touching the
 * loading binding. executeBindings snapshots the flags and applies only the groups whose bits are
 * set. Bits: 0x1 loading, 0x2 view model, 0x4 empty view, 0x8 adapter, 0x10 languages, 0x20 full
 * rebind.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.lanlevio.language.translator.app.free.voice.translation.adapter.LanguageAdapter;
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.RecyclerViewBinding;
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.LanguageViewModel;
import com.google.android.material.appbar.MaterialToolbar;

import kotlinx.coroutines.flow.MutableStateFlow;

public class FragmentLanguageBindingImpl extends FragmentLanguageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the RecyclerView, 2 the item_search_empty_view include and 3
        // the toolbar matched by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_search_empty_view"},
            new int[] {2},
            new int[] {com.lanlevio.language.translator.app.free.voice.translation.R.layout.item_search_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public FragmentLanguageBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CoordinatorLayout) bindings[0]
            , (ItemSearchEmptyViewBinding) bindings[2]
            , (RecyclerView) bindings[1]
            , (MaterialToolbar) bindings[3]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.emptyView);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so the first pass loads the
                // loading value, the languages, the adapter and the fixed size.
                mDirtyFlags = 0x20L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 25 is the view model and 1 the adapter, matching the ids passed to
        // notifyPropertyChanged in the setters; any other id returns false.
        if (25 == variableId) {
            setVm((LanguageViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((LanguageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(LanguageViewModel Vm) {
        // Registering the view model in slot 1 routes its property changes to onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public final void setAdapter(LanguageAdapter Adapter) {
        // The adapter is stored but not observed; only calling this setter again sets 0x8.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // A new loading value sets 0x1, which the 0x23 mask in executeBindings picks up to
            // refresh the empty view.
            case 0 : {
                MutableStateFlow vmLoading = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                LanguageViewModel vm = (LanguageViewModel) object;
                return onChangeVm(fieldId);
            }
            case 2 : {
                ItemSearchEmptyViewBinding emptyViewBinding = (ItemSearchEmptyViewBinding) object;
                return onChangeEmptyView(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeVm(int fieldId) {
        // Field id 0 means the whole view model changed; its 0x2 bit is in both the 0x23 and 0x32
        // masks, so loading and languages are both refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        // property id of the view model's languages
        if (fieldId == 13) {
            // Only 0x10 is set, so with flags 0x10 the 0x32 mask resubmits the languages while the
            // 0x23 mask leaves the loading binding alone.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeEmptyView(int fieldId) {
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
        Boolean vmLoadingGetValue = null;
        LanguageViewModel vm = mVm;
        PagingData vmLanguages = null;
        LanguageAdapter adapter = mAdapter;
        MutableStateFlow vmLoading = null;

        // 0x33 covers every value read from the view model; when it misses, as in an adapter-only
        // pass with flags 0x8, the locals keep their null defaults.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        vmLoading = vm.getLoading();
                    }
                    // Registering again on each relevant pass makes slot 0 track whichever flow
                    // the current view model returns, or null when there is none.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmLoading);


                    if (vmLoading != null) {
                        vmLoadingGetValue = (Boolean) vmLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (vm != null) {
                        vmLanguages = vm.getLanguages();
                    }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The raw Boolean from the loading flow is passed through, null when there is no view
            // model or no value.
            this.emptyView.setIsResultEmpty(vmLoadingGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            RecyclerViewBinding.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            RecyclerViewBinding.bindFixedSize(this.recyclerView);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // bindSubmitData receives null when vm is null, for example after setVm(null) leaves
            // flags at 0x2.
            RecyclerViewBinding.bindSubmitData(this.recyclerView, vmLanguages);
        }
        // The included empty view applies its new value within this same pass.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
