/*
 * Binds a list layout to a ListViewModel and a ListAdapter, feeding the adapter, a fixed-size
 * setting and the model's paged languages into the RecyclerView. Setters and field-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the lock and runs only the steps whose bits are set. The constructor
 * takes the views out of the inflated tree and then calls invalidateAll, so the first pass runs
 * every step.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingData;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.lanlevio.language.translator.app.free.voice.translation.adapter.ListAdapter;
import com.lanlevio.language.translator.app.free.voice.translation.ui.help.list.ListViewModel;

public class FragmentListBindingImpl extends FragmentListBinding  {

    /**
     * Gives the toolbar id slot 2 of the bindings array so mapBindings collects it even though no
     * expression binds it.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public FragmentListBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills 3 slots: 0 is the root layout, 1 the recycler view and 2 the toolbar,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the tags these views carried from inflation; setRootTag then attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Against the masks in executeBindings, 0x8 & 0xd =
                // 0x8 and 0x8 & 0xa = 0x8, so every step runs once.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 25 and 1 return false, so the caller can tell that the variable is not
        // part of this layout.
        if (25 == variableId) {
            setVm((ListViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((ListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(@Nullable ListViewModel Vm) {
        // Moves observation in slot 0 to the new model, so its later changes arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public final void setAdapter(@Nullable ListAdapter Adapter) {
        // The adapter is not observed; only its 0x2 bit marks it for the next pass.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ListViewModel Vm, int fieldId) {
        // Field id 0 sets the same bit as assigning a new model, and field id 13 sets 0x4. Both
        // bits fall inside the 0xd mask, so either one reloads the languages. Any other field id
        // returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means bits set by changes during this pass
            // survive and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PagingData vmLanguages = null;
        com.lanlevio.language.translator.app.free.voice.translation.ui.help.list.ListViewModel vm = mVm;
        com.lanlevio.language.translator.app.free.voice.translation.adapter.ListAdapter adapter = mAdapter;

        // 0xd covers the model, model-field and full-rebind bits. Example: a field-13 change sets
        // only 0x4. Then 0x4 & 0xd = 4, so the languages are read again, while 0x4 & 0xa = 0
        // leaves the adapter untouched.
        if ((dirtyFlags & 0xdL) != 0) {
                // With no model, vmLanguages stays null and that null is what bindSubmitData
                // receives.
                if (vm != null) {
                    vmLanguages = vm.getLanguages();
                }
        }
        // 0xa covers the adapter and full-rebind bits.
        if ((dirtyFlags & 0xaL) != 0) {
            com.lanlevio.language.translator.app.free.voice.translation.data.binding.RecyclerViewBinding.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.lanlevio.language.translator.app.free.voice.translation.data.binding.RecyclerViewBinding.bindFixedSize(this.recyclerView);
        }
        // Uses the same mask as the read above, so data is submitted only when vmLanguages was
        // refreshed in this pass, after any adapter change.
        if ((dirtyFlags & 0xdL) != 0) {
            com.lanlevio.language.translator.app.free.voice.translation.data.binding.RecyclerViewBinding.bindSubmitData(this.recyclerView, vmLanguages);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces the value with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: vm
        0x2L: adapter
        0x4L: vm field change
        0x8L: full rebind
    */
}
