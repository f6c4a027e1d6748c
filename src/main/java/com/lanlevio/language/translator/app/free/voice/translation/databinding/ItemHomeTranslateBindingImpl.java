/*
 * Binds the home translate card to a HomeViewModel. The model is registered as observable slot 0,
 * so changes to availability, the source language or the target language each set their own dirty
 * bit. Replacing the model or invalidating sets a broad bit. executeBindings then reads only the
 * model properties whose masks match and updates the matching views. Availability fades the
 * language row against the swap-visible button and the target text, and the source language sets
 * the source button text and the swap button's icon and enabled state. The target language sets
 * the target button text.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.ViewBinding;
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language;
import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeViewModel;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings({
    "PointlessArithmeticExpression"
})
public class ItemHomeTranslateBindingImpl extends ItemHomeTranslateBinding {

    // These ids take slots 7 to 11. Slots 0 to 6 come from the views' binding tags, which gives
    // twelve slots in all.
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.translate_image, 7);
        viewIdMap.put(R.id.translate_title, 8);
        viewIdMap.put(R.id.mic_text, 9);
        viewIdMap.put(R.id.alt_button, 10);
        viewIdMap.put(R.id.mic_button, 11);
    }

    public long mDirtyFlags = -1L;

    public ItemHomeTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Builds from a View array, so every root of the layout is searched when the bindings are
        // mapped.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 12, null, viewIdMap));
    }

    private ItemHomeTranslateBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot order: 3 is languageLayout, 11 is micButton, 2 is swapVisibleButton, 10 is the
        // alternate target button, 4 is the source button, 5 is the swap button, 6 is the target
        // button and 1 is targetText.
        super(bindingComponent, views[0]
                , (ConstraintLayout) bindings[3]
                , (Button) bindings[11]
                , (MaterialButton) bindings[2]
                , (Button) bindings[10]
                , (Button) bindings[4]
                , (Button) bindings[5]
                , (Button) bindings[6]
                , (TextView) bindings[1]
        );
        // Clears binding tags only on the tagged views, slots 0 to 6. The id-mapped views in slots
        // 7 to 11 carry no binding tag.
        this.languageLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.swapVisibleButton.setTag(null);
        this.sourceLanguageButton.setTag(null);
        this.swapButton.setTag(null);
        this.targetLanguageButton.setTag(null);
        this.targetText.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setVm((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Registration comes before the field is stored. Swapping models moves the observer from the
    // old model to the new one, so stale callbacks stop.
    @Override
    public final void setVm(@Nullable HomeViewModel vm) {
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((HomeViewModel) object, fieldId);
        }
        return false;
    }

    // Bit layout: 0x1 is a new model, 0x2 availability, 0x4 the source language, 0x8 the target
    // language, and 0x10 is used by invalidateAll.
    private boolean onChangeVm(HomeViewModel vm, int fieldId) {
        // field ids: 0 = whole view model, 2 = availability, 17 = source language, 20 = target language
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, outside the lock, so a pass uses the same model throughout even
        // if setVm runs concurrently.
        HomeViewModel vm = mVm;
        java.lang.String vmTargetLanguageName = null;
        Language vmSource = null;
        java.lang.String vmSourceLanguageId = null;
        boolean vmSourceLanguageIdNotAuto = false;
        boolean vmSourceLanguageIdAuto = false;
        boolean vmAvailableNot = false;
        Language vmTarget = null;
        java.lang.String vmSourceLanguageName = null;
        boolean vmAvailable = false;

        // The mask 0x1f is every bit, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 is target, new model or full invalidate. A null model or a null target
            // leaves the name null.
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.target
                    vmTarget = vm.getTarget();
                }

                if (vmTarget != null) {
                    // read vm.target.languageName
                    vmTargetLanguageName = vmTarget.getLanguageName();
                }
            }
            // Mask 0x13 is availability, new model or full invalidate. With a null model,
            // vmAvailable stays false, so vmAvailableNot is true.
            if ((dirtyFlags & 0x13L) != 0) {

                if (vm != null) {
                    // read vm.available
                    vmAvailable = vm.isAvailable();
                }

                // read !vm.available
                vmAvailableNot = !vmAvailable;
            }
            // Mask 0x15 is source, new model or full invalidate. For example, a source-only change
            // gives dirtyFlags 0x4. That matches 0x15 but not 0x13 or 0x19, so only the source
            // button and swap button are updated.
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.source
                    vmSource = vm.getSource();
                }

                if (vmSource != null) {
                    // read vm.source.languageName
                    vmSourceLanguageName = vmSource.getLanguageName();
                    // read vm.source.languageId
                    vmSourceLanguageId = vmSource.getLanguageId();
                }

                // read vm.source.languageId != "auto"
                vmSourceLanguageIdNotAuto = vmSourceLanguageId != "auto";
                // read vm.source.languageId == "auto"
                vmSourceLanguageIdAuto = vmSourceLanguageId == "auto";
            }
        }
        // languageLayout gets the availability value, while the swap-visible button and the target
        // text get its negation, so the two groups always receive opposite visibility flags.
        if ((dirtyFlags & 0x13L) != 0) {
            ViewBinding.setFadeVisibility(this.languageLayout, vmAvailable);
            ViewBinding.setFadeVisibility(this.swapVisibleButton, vmAvailableNot);
            ViewBinding.setFadeVisibility(this.targetText, vmAvailableNot);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.sourceLanguageButton, vmSourceLanguageName);
            ViewBinding.setIconByFlag(this.swapButton, vmSourceLanguageIdAuto);
            this.swapButton.setEnabled(vmSourceLanguageIdNotAuto);
        }
        // The target button text refreshes only on target, new-model or full-invalidate bits, and
        // a source-only change leaves it alone.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.targetLanguageButton, vmTargetLanguageName);
        }
    }
}
