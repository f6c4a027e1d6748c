/*
 * Shows or hides the empty-search container based on the isResultEmpty variable. setIsResultEmpty
 * stores the value, sets a dirty bit and requests a rebind; executeBindings inverts the value and
 * passes the result to ViewBinding.setHiddenWhen for the root FrameLayout. The Boolean is not
 * observed, so only a new setter call triggers an update.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.ViewBinding;

public class ItemSearchEmptyViewBindingImpl extends ItemSearchEmptyViewBinding   {

    /**
     * Bit 0x1 marks a new isResultEmpty value and 0x2 a full invalidation; mask 0x3 covers both.
     */
    public long mbinding_idFlags = -1;
    public final FrameLayout frameLayout;

    public ItemSearchEmptyViewBindingImpl(
            @androidx.annotation.NonNull final DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View[] root) {
        // There are 4 slots: 0 is the FrameLayout, and 1 to 3 are the image view and two text
        // views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemSearchEmptyViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0]);
        ImageView imageView = (ImageView) bindings[1];
        TextView titleView = (TextView) bindings[3];
        TextView descriptionView = (TextView) bindings[2];
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.empty_image, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mbinding_idFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mbinding_idFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object text)  {
        boolean variableSet = true;
        // 10 is the isResultEmpty variable id; any other id returns false.
        if (10 == variableId) {
            setIsResultEmpty((Boolean) text);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setIsResultEmpty(Boolean isResultEmpty) {
        this.mIsResultEmpty = isResultEmpty;
        synchronized(this) {
            mbinding_idFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mbinding_idFlags;
            mbinding_idFlags = 0;
        }
        Boolean    isResultEmpty = mIsResultEmpty;
        boolean    isResultNotEmpty = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so a null value is treated as not empty and
            // isResultNotEmpty becomes true. TRUE gives false, and FALSE gives true.
            isResultNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(isResultEmpty)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Called with true when results exist or the value is null, and with false only when
            // the result is empty.
            ViewBinding.setHiddenWhen(this.frameLayout, isResultNotEmpty);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object state, int result)
    {
        // Nothing is registered for observation, so there are no field changes to handle.
        return false;
    }
}
