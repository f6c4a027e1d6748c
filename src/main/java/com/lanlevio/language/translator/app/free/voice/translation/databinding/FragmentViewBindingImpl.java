/*
 * Binds a list screen to a ViewViewModel and a HistoryAdapter. The RecyclerView gets the adapter,
 * a fixed-size setting and the view model's paging flow. The toolbar gets the unboxed loading
 * value through setMenuItemHidden, and the included empty view receives the same loading value.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits, then recomputes only the expressions whose masks intersect the
 * snapshot. The loading flow is registered twice, in slots 0 and 1, once for each expression that
 * reads it.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.lanlevio.language.translator.app.free.voice.translation.BR;
import com.lanlevio.language.translator.app.free.voice.translation.R;

@SuppressWarnings("unchecked")
public class FragmentViewBindingImpl extends FragmentViewBinding  {

    /**
     * Size 4 covers the root, the toolbar, the RecyclerView and the included empty view. Only slot
     * 3 is an include; mapBindings fills the other slots from the layout's bound views.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_empty_view"},
            new int[] {3},
            new int[] {R.layout.item_empty_view});
    }

    public FragmentViewBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private FragmentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CoordinatorLayout, 1 is the toolbar, 2 is the RecyclerView and 3 is
        // the empty-view binding.
        super(bindingComponent, root
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemEmptyViewBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Clears the binding marker tags on the mapped views once they have been found.
        this.rootLayout.setTag(null);
        setContainedBinding(this.emptyViewBinding);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        emptyViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view.ViewViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.lanlevio.language.translator.app.free.voice.translation.adapter.HistoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(@Nullable com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view.ViewViewModel Vm) {
        // Registers the new view model in slot 2 for change callbacks, replacing any earlier one,
        // so its whole-object changes reach onChangeVm.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of the 0x24, 0x25 and 0x26 masks, so all three vm-based expressions
            // are recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public final void setAdapter(@Nullable com.lanlevio.language.translator.app.free.voice.translation.adapter.HistoryAdapter Adapter) {
        // The adapter is stored but not observed. Its bit 0x10 is only in the 0x30 mask, so only
        // bindAdapter reruns.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateFlow((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateFlow1((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVm((com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view.ViewViewModel) object, fieldId);
            case 3 :
                return onChangeEmptyViewBinding((com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is only in the 0x25 mask, so a new value from the slot-0 flow reruns just the
     * toolbar expression.
     */
    private boolean onChangeStateFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is only in the 0x26 mask, so a new value from the slot-1 flow reruns just the
     * empty-view expression.
     */
    private boolean onChangeStateFlow1(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelStateFlow1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view.ViewViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 records a whole change of the included empty-view binding.
     */
    private boolean onChangeEmptyViewBinding(com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemEmptyViewBinding EmptyViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // The flags are snapshotted and reset together under the lock, so a change that arrives
        // during this pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmStateFlowGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> vmStateFlow = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> vmStateFlow1 = null;
        com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view.ViewViewModel vm = mVm;
        java.lang.Boolean vmStateFlow1GetValue = null;
        com.lanlevio.language.translator.app.free.voice.translation.adapter.HistoryAdapter adapter = mAdapter;
        kotlinx.coroutines.flow.Flow vmPagingData = null;
        boolean vmStateFlowGetValueGetBoolean = false;

        // 0x25 combines vm (0x4), the slot-0 flow (0x1) and all (0x20). For example, after only
        // setAdapter the flags are 0x10, 0x10 & 0x25 is 0, and the loading flow is neither re-read
        // nor re-registered.
        if ((dirtyFlags & 0x25L) != 0) {



                if (vm != null) {
                    // read vm.loadingState
                    vmStateFlow = vm.getLoadingState();
                }
                // Registers slot 0 again on every entry, with null when vm is null, which stops
                // observing the previous flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmStateFlow);


                if (vmStateFlow != null) {
                    // read vm.loadingState.getValue()
                    vmStateFlowGetValue = vmStateFlow.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingState.getValue())
                vmStateFlowGetValueGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmStateFlowGetValue);
        }
        // 0x26 combines vm, the slot-1 flow and all. It reads the same getLoadingState flow into a
        // separate variable and slot, so the empty view has its own registration.
        if ((dirtyFlags & 0x26L) != 0) {


                if (vm != null) {
                    // read vm.loadingState
                    vmStateFlow1 = vm.getLoadingState();
                }
                // Registers slot 1; passing a null flow clears the registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmStateFlow1);


                // The value stays boxed and remains null when vm or the flow is null.
                if (vmStateFlow1 != null) {
                    // read vm.loadingState.getValue()
                    vmStateFlow1GetValue = vmStateFlow1.getValue();
                }
        }
        // The paging data depends only on vm and all (0x24), so it is fetched without any flow
        // registration.
        if ((dirtyFlags & 0x24L) != 0) {



                if (vm != null) {
                    // read vm.pagingData
                    vmPagingData = vm.getPagingData();
                }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Only hands the value to the child; the child applies it when executeBindingsOn runs
            // at the end of this pass.
            this.emptyViewBinding.setIsResultEmpty(vmStateFlow1GetValue);
        }
        // 0x30 combines adapter and all, so the adapter is rebound only after setAdapter or a full
        // invalidation.
        if ((dirtyFlags & 0x30L) != 0) {

            com.lanlevio.language.translator.app.free.voice.translation.data.binding.RecyclerViewBinding.bindAdapter(this.recyclerView, adapter);
        }
        // Runs only when the 0x20 bit is set, which happens on the first pass and after each
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            com.lanlevio.language.translator.app.free.voice.translation.data.binding.RecyclerViewBinding.bindFixedSize(this.recyclerView);
        }
        // Passes the paging flow, which may be null, to the RecyclerView whenever vm changes.
        if ((dirtyFlags & 0x24L) != 0) {

            com.lanlevio.language.translator.app.free.voice.translation.data.binding.RecyclerViewBinding.bindSubmitFlow(this.recyclerView, vmPagingData);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Uses the primitive from safeUnbox, so a null vm or flow value gives false.
            com.lanlevio.language.translator.app.free.voice.translation.data.binding.ViewBinding.setMenuItemHidden(this.toolbar, vmStateFlowGetValueGetBoolean);
        }
        // Runs last, so the value set through setIsResultEmpty is applied in this same pass.
        executeBindingsOn(emptyViewBinding);
    }

    /**
     * Bits 0 and 1 both carry the label stateFlow but belong to different slots; the masks in
     * executeBindings show which expression each one drives.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateFlow
        flag 1 (0x2L): stateFlow
        flag 2 (0x4L): vm
        flag 3 (0x8L): emptyView
        flag 4 (0x10L): adapter
        flag 5 (0x20L): all
    flag mapping end*/
}
