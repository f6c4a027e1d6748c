/*
 * Connects a camera screen's layout to a CameraViewModel. It holds the root CoordinatorLayout, a
 * preview view, a toolbar and an included content binding, and passes the view model down to that
 * included binding. Setters and change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the same lock, and pushes the
 * view model down only when the vm or invalidate-all bit is set. The included binding is
 * invalidated, given the lifecycle owner and executed along with this one, so the two stay in
 * step.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.lanlevio.language.translator.app.free.voice.translation.ui.camera.CameraViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public class FragmentCameraBindingImpl extends FragmentCameraBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. Slot 0 is the root, which includes the content layout into slot 1.
        // The two id-only views take slots 2 and 3 below, and the constructor casts each slot to
        // its field type.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_fragment_camera"},
            new int[] {1},
            new int[] {R.layout.content_fragment_camera});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanlevio.language.translator.app.free.voice.translation.R.id.viewFinder, 2);
        sViewsWithIds.put(com.lanlevio.language.translator.app.free.voice.translation.R.id.toolbar, 3);
    }

    public FragmentCameraBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ContentFragmentCameraBinding) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (MaterialToolbar) bindings[3]
            , (PreviewView) bindings[2]
            );
        setContainedBinding(this.contentBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marking every input dirty here means the first executeBindings pushes the view model
        // down even if setVm is never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any earlier bits with the single
                // invalidate-all bit 0x4, which the 0x6 mask in executeBindings still matches.
                mDirtyFlags = 0x4L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is the one setVm reports through notifyPropertyChanged. Any other id returns
        // false, so the caller knows nothing was set here.
        if (25 == variableId) {
            setVm((CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(@Nullable CameraViewModel Vm) {
        // Watches the new view model under local slot 1, so its notifications come back through
        // onFieldChange case 1 to onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding, so anything it observes follows this
        // screen's lifecycle too.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // content binding changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // Slot 1 is where setVm registered the view model, so its notifications are
                // handled here.
                return onChangeVm(fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 marks the vm bit; any other field id is reported as not
                        // handled.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a bit set by a setter during this pass is
            // not lost; it stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CameraViewModel vm = mVm;
        // 0x6 is the vm bit 0x2 plus the invalidate-all bit 0x4. A change only on the content bit
        // 0x1 skips this step and just runs the child.
        if ((dirtyFlags & 0x6L) != 0) {
            this.contentBinding.setVm(vm);
        }
        // Runs the child binding's own pending work after it has been given the current view
        // model.
        executeBindingsOn(contentBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentBinding
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
