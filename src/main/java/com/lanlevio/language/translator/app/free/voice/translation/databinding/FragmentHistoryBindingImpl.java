/*
 * Binds a view model and an adapter to a RecyclerView, a toolbar and an included empty-view
 * binding. Setters and observer callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears the flags under the lock and applies only the
 * bindings whose bits are set. Bits: 0x1 and 0x2 are the same loading flow registered in two
 * slots, 0x4 the view model, 0x8 the empty view, 0x10 the adapter and 0x20 a full rebind.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.language.translator.app.free.voice.translation.adapter.HistoryAdapter;
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.RecyclerViewBinding;
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.ViewBinding;
import com.lanlevio.language.translator.app.free.voice.translation.ui.history.HistoryViewModel;
import com.google.android.material.appbar.MaterialToolbar;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four slots: the item_empty_view include under the root goes into slot 3, and the
        // constructor reads the toolbar from slot 1 and the RecyclerView from slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_empty_view"},
            new int[] {3},
            new int[] {com.lanlevio.language.translator.app.free.voice.translation.R.layout.item_empty_view});
    }

    public FragmentHistoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CoordinatorLayout) bindings[0]
            , (ItemEmptyViewBinding) bindings[3]
            , (RecyclerView) bindings[2]
            , (MaterialToolbar) bindings[1]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.emptyView);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 alone marks a full rebind; every mask tested in executeBindings includes
                // it, so the first pass applies all bindings.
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
        // Id 25 is the view model and 1 the adapter, matching the ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (25 == variableId) {
            setVm((HistoryViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((HistoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(HistoryViewModel Vm) {
        // Slot 2 observes the view model itself, so its whole-object changes arrive in onChangeVm
        // and set the same 0x4 bit that refreshes the loading and paging bindings.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public final void setAdapter(HistoryAdapter Adapter) {
        // The adapter is not observed, so only a new call to this setter sets 0x10 and rebinds it.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        // Slots 0 and 1 both hold the view model's loading flow but feed different bits: slot 0
        // sets 0x1 for the toolbar menu, slot 1 sets 0x2 for the empty view. Only field id 0, a
        // whole-value change, sets a bit; other ids return false.
        switch (localFieldId) {
            case 0 : {
                MutableStateFlow vmIsLoading = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                MutableStateFlow vmIsLoading = (MutableStateFlow) object;
                return onChangeVmIsLoadingEmpty(fieldId);
            }
            case 2 : {
                HistoryViewModel vm = (HistoryViewModel) object;
                return onChangeVm(fieldId);
            }
            case 3 : {
                ItemEmptyViewBinding emptyViewBinding = (ItemEmptyViewBinding) object;
                return onChangeEmptyView(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeVmIsLoadingEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeVm(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeEmptyView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and reset under the lock, so changes that arrive during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryViewModel vm = mVm;
        HistoryAdapter adapter = mAdapter;
        boolean menuItemHidden = false;
        Boolean vmIsLoadingGetValue = null;
        Flow vmPagingDataFlow;

        // 0x27 covers every value read from the view model; for example if only setAdapter ran,
        // flags are 0x10, 0x10 & 0x27 is 0, the else branch nulls the view-model values and only
        // bindAdapter runs below.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                MutableStateFlow vmIsLoading = null;
                if (vm != null) {
                    vmIsLoading = vm.isLoading();
                }
                // Re-registering on each relevant pass makes slot 0 track whichever flow the
                // current view model returns, or null when there is no view model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmIsLoading);
                // A missing flow or a null value unboxes to false, so setMenuItemHidden then
                // receives false.
                menuItemHidden = safeUnbox(vmIsLoading != null ? (Boolean) vmIsLoading.getValue() : null);
            }
            // The paging flow is fetched only on a view model change or a full rebind; otherwise
            // it stays null, and the matching 0x24 test below keeps bindSubmitFlow from running
            // with it.
            vmPagingDataFlow = (dirtyFlags & 0x24L) != 0 && vm != null ? vm.getPagingData() : null;
            if ((dirtyFlags & 0x26L) != 0) {
                MutableStateFlow vmIsLoading = null;
                if (vm != null) {
                    vmIsLoading = vm.isLoading();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmIsLoading);
                if (vmIsLoading != null) {
                    vmIsLoadingGetValue = (Boolean) vmIsLoading.getValue();
                }
            }
        } else {
            vmIsLoadingGetValue = null;
            vmPagingDataFlow = null;
        }
        // The empty view receives the raw Boolean from the loading flow, which is null when there
        // is no view model or no value.
        if ((dirtyFlags & 0x26L) != 0) {
            emptyView.setIsResultEmpty(vmIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            RecyclerViewBinding.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            RecyclerViewBinding.bindFixedSize(this.recyclerView);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            RecyclerViewBinding.bindSubmitFlow(this.recyclerView, vmPagingDataFlow);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ViewBinding.setMenuItemHidden(this.toolbar, menuItemHidden);
        }
        // The included empty-view binding is flushed last, after its variable was set above, so it
        // applies the new value in this same pass.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
