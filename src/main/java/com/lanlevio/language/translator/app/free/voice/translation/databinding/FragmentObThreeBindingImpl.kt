/*
 * Binds one onboarding screen's views to an ObThreeViewModel using a bit set of dirty flags.
 * setVm, and onChangeVm through the registration setVm makes, set bits under a lock, and
 * requestRebind then leads to executeBindings. executeBindings takes and clears the flags and
 * refreshes only the views whose masks match. The offline checkbox and its caption depend on bits
 * 0x1, 0x4 and 0x8, and the dropdown list depends on 0x1, 0x2 and 0x8. invalidateAll sets 0x8,
 * which both masks include, to force a full pass.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.bindData
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.setHiddenWhen
import com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.three.ObThreeViewModel
import com.google.android.material.textfield.MaterialAutoCompleteTextView

/**
 * The slots in _bindings come from mapBindings. Slots 0 to 3 are the views whose tags init clears,
 * and slots 4 to 10 come from sViewsWithIds, so slot 9 is the target dropdown passed as the second
 * dropdown and slot 10 is the button.
 */
class FragmentObThreeBindingImpl private constructor(_bindingComponent: DataBindingComponent?, _root: View, _bindings: Array<Any?>) :
    FragmentObThreeBinding(_bindingComponent, _root, _bindings[10] as Button, _bindings[2] as CheckBox,
        _bindings[3] as TextView, _bindings[0] as NestedScrollView, _bindings[1] as MaterialAutoCompleteTextView,
        _bindings[9] as MaterialAutoCompleteTextView) {

    /**
     * Every bit is set at first, but init replaces this value through invalidateAll, so the first
     * pass still runs every block.
     */
    private var mDirtyFlags = -1L

    /**
     * Maps the inflated root into 11 slots, with no included layouts, before delegating to the
     * primary constructor.
     */
    constructor(_root: View, _bindingComponent: DataBindingComponent?) : this(_bindingComponent, _root,
            ViewDataBinding.mapBindings(_bindingComponent, _root, 11, null, sViewsWithIds))

    /**
     * invalidateAll runs only after the tags are cleared and the root tag is set, so the first
     * pass finds every view ready.
     */
    init {
        this.checkBox.setTag(null)
        this.textView.setTag(null)
        this.scrollView.setTag(null)
        this.firstDropdown.setTag(null)
        setRootTag(_root)
        invalidateAll()
    }

    /**
     * Registers the view model under local field id 0 so its property changes reach onChangeVm. It
     * then sets bit 0x1 so both blocks in executeBindings rerun, announces variable 25 and
     * schedules a rebind.
     */
    override fun setVm(mVm: ObThreeViewModel?) {
        updateRegistration(0, mVm)
        this.mVm = mVm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var isOffline: Boolean = false
        var dirtyFlags: Long = 0
        // Copying and clearing in one locked step means a change that lands during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var vm = mVm
        var vmIsOfflineSupported = false
        var vmNames: List<String?>? = null
        if ((dirtyFlags and 0xfL) != 0L) {
            // Mask 0xd covers 0x1, 0x4 and 0x8. With a null vm the flag stays false, so the
            // checkbox shows the not-supported text, unchecked and disabled, and textView is
            // hidden because isOffline is true.
            if ((dirtyFlags and 0xdL) != 0L) {
                if (vm != null) {
                    // read vm.isOfflineSupported
                    vmIsOfflineSupported = vm.isOfflineSupported
                }

                // read !vm.isOfflineSupported
                isOffline = (vmIsOfflineSupported).not()
            }
            // Mask 0xb covers 0x1, 0x2 and 0x8. For example, flags of 0x4 give 0x4 and 0xb equal
            // to 0, so only the offline block runs and the dropdown is left untouched.
            if ((dirtyFlags and 0xbL) != 0L) {
                if (vm != null) {
                    // read vm.names
                    vmNames = vm.names
                }
            }
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            this.checkBox.setText(this.checkBox.context.getString(if (vmIsOfflineSupported) R.string.offline_supported else R.string.offline_not_supported))
            CompoundButtonBindingAdapter.setChecked(this.checkBox, vmIsOfflineSupported)
            this.checkBox.setEnabled(vmIsOfflineSupported)
            this.textView.setHiddenWhen(isOffline)
        }
        if ((dirtyFlags and 0xbL) != 0L) {
            // vmNames is null when vm is null, and both dropdowns are handed to bindData together.
            this.firstDropdown.bindData(vmNames, this.secondDropdown)
        }
    }
    /**
     * Only this binding's own flags count, because this layout has no included bindings to ask.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
    /**
     * Nothing else sets bit 0x8, and it is part of both masks, so the next pass refreshes every
     * bound view.
     */
    public override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8
        }
        requestRebind()
    }
    /**
     * Any local field id other than 0 returns false, so no rebind follows.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVm(`object` as ObThreeViewModel?, fieldId)
            }
        }
        return false
    }
    /**
     * Field id 0 stands for the whole object and sets 0x1. Ids 15 and 16 set 0x2 and 0x4, which
     * only the names block and the offline block test. Any other id returns false and changes
     * nothing.
     */
    private fun onChangeVm(Vm: ObThreeViewModel?, fieldId: Int): Boolean {
        when (fieldId) {
                0 -> {
                        synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 0x1
                        }
                        return true
                }
                15 -> {
                        synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 0x2
                        }
                        return true
                }
                16 -> {
                        synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 0x4
                        }
                        return true
                }
        }
        return false
    }

    /**
     * Only variable id 25, the same id setVm announces, is accepted; any other id returns false
     * and is ignored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            25 -> {
                setVm(variable as ObThreeViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    companion object {
        /**
         * Maps the view ids that carry no binding expressions to slots 4 to 10 for mapBindings.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.main_image, 4)
            sViewsWithIds.put(R.id.guideline, 5)
            sViewsWithIds.put(R.id.title_text, 6)
            sViewsWithIds.put(R.id.source_layout, 7)
            sViewsWithIds.put(R.id.target_layout, 8)
            sViewsWithIds.put(R.id.target_dropdown, 9)
            sViewsWithIds.put(R.id.button, 10)
        }
    }

}
