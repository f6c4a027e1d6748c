/*
 * Binds a row layout whose views carry ids for a title, a card, pronounce and learn-more buttons,
 * word, word type, phonetic, a barrier, definition, divider and synonym texts, and binds no data
 * to them. The public constructor asks mapBindings to place 13 views into an array, finding each
 * non-root view through the ids in sViewsWithIds. The private constructor casts each slot to check
 * its type, clears the root tag and attaches itself to the roots. The dirty flag only records that
 * a bind is pending, and executeBindings clears it without touching any view.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.lanlevio.language.translator.app.free.voice.translation.R;

public class ItemHomeWordBindingImpl extends ItemHomeWordBinding  {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is the root and has no
     * entry, so the indexes run from 1 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.word_title, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.pronounce_button, 3);
        sViewsWithIds.put(R.id.word, 4);
        sViewsWithIds.put(R.id.word_type, 5);
        sViewsWithIds.put(R.id.phonetic, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.definition, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.synonyms, 10);
        sViewsWithIds.put(R.id.synonym, 11);
        sViewsWithIds.put(R.id.learn_more, 12);
    }

    public ItemHomeWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The size 13 must stay one above the highest slot index in sViewsWithIds, which is 12,
        // because slot 0 holds the root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, null, sViewsWithIds));
    }
    private ItemHomeWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view, so roots must hold at least one view.
        super(bindingComponent, roots[0]);
        // type checks on the mapped views
        Barrier barrier7 = (Barrier) bindings[7];
        // Each cast throws ClassCastException during construction if the layout's view in that
        // slot has another type. These locals are not stored anywhere.
        MaterialCardView cardView2 = (MaterialCardView) bindings[2];
        TextView textView8 = (TextView) bindings[8];
        MaterialDivider divider9 = (MaterialDivider) bindings[9];
        Button button12 = (Button) bindings[12];
        TextView textView6 = (TextView) bindings[6];
        Button button3 = (Button) bindings[3];
        TextView textView11 = (TextView) bindings[11];
        TextView textView10 = (TextView) bindings[10];
        TextView textView1 = (TextView) bindings[1];
        TextView textView4 = (TextView) bindings[4];
        TextView textView5 = (TextView) bindings[5];
        // initialize components
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Tags the root views with this binding before the first rebind is requested, so a lookup
        // from the view finds a fully built object.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // In this class, mDirtyFlags is only read or written while holding this lock. 0x1 is the
        // only flag this layout has.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no variables, binding means only clearing the flags. hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
