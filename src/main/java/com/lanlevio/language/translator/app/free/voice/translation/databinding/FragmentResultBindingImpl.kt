/*
 * Binds the result screen to a ResultViewModel and drives six included layout bindings. Dirty bits
 * record what changed: 0x10 the vm, 0x100 its favourite property, 0x4 its progressState flow and
 * 0x200 a full invalidation, while each other low bit stands for one included binding.
 * executeBindings snapshots the bits and reads the flow value and favourite flag as the masks
 * require. It then pushes the vm into four included bindings, sets the toolbar star, picks the
 * flipper child and runs each included binding's own pass. hasPendingBindings, invalidateAll and
 * setLifecycleOwner each reach the same six included bindings.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.extension.refreshView
import com.lanlevio.language.translator.app.free.voice.translation.ui.result.ResultViewModel
import com.lanlevio.language.translator.app.free.voice.translation.utils.ViewFlipper
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * There are 12 slots. Slots 4 to 9 hold the included bindings listed in sIncludes, 10 and 11 hold
 * the scroll view and fab from sViewsWithIds, and 0 to 3 hold the root, the container, the toolbar
 * and the flipper.
 */
class FragmentResultBindingImpl private constructor(_bindingComponent: DataBindingComponent?, _root: View, _bindings: Array<Any?>) :
    FragmentResultBinding(_bindingComponent, _root, _bindings[11] as ExtendedFloatingActionButton,
        _bindings[4] as ItemBannerCardBinding, _bindings[6] as ItemResultDividerBinding,
        _bindings[10] as NestedScrollView, _bindings[7] as ItemResultProgressBinding,
        _bindings[8] as ItemResultTargetBinding, _bindings[9] as ItemResultErrorBinding,
        _bindings[5] as ItemResultSourceBinding, _bindings[1] as MaterialToolbar,
        _bindings[3] as ViewFlipper) {

    /**
     * Every bit is set until init calls invalidateAll, which replaces this value with 0x200.
     */
    private var mDirtyFlags = -1L

    /**
     * Passes sIncludes so that mapBindings fills slots 4 to 9 with binding objects for the
     * included layouts.
     */
    constructor(_root: View, _bindingComponent: DataBindingComponent?) : this(_bindingComponent, _root,
            ViewDataBinding.mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds))

    /**
     * setContainedBinding ties each included binding to this one, so its changes arrive through
     * onFieldChange. invalidateAll runs last, after every view and binding is wired.
     */
    init {
        setContainedBinding(this.bannerCard)
        setContainedBinding(this.resultDivider)
        (_bindings[0] as CoordinatorLayout).setTag(null)
        (_bindings[2] as LinearLayoutCompat).setTag(null)
        setContainedBinding(this.progress)
        setContainedBinding(this.target)
        setContainedBinding(this.error)
        setContainedBinding(this.source)
        this.toolbar.setTag(null)
        this.flipper.setTag(null)
        setRootTag(_root)
        invalidateAll()
    }

    /**
     * Registers the vm under local field id 4, the id that onFieldChange routes to onChangeVm. It
     * then sets 0x10, which every mask in executeBindings includes.
     */
    override fun setVm(mVm: ResultViewModel?) {
        updateRegistration(4, mVm)
        this.mVm = mVm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var vmFavourite = false
        var dirtyFlags: Long = 0
        // Taking and clearing the bits in one locked step keeps any change made during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var flowValue: ResultViewModel.Progress? = null
        var vm = mVm
        if ((dirtyFlags and 0x314L) != 0L) {
            // Mask 0x214 means the vm, the flow or a full invalidation. Registering here moves the
            // flow subscription to the current vm's progressState under local id 2, so later
            // emissions set 0x4 through onChangeFlow. A null vm leaves flowValue null.
            if ((dirtyFlags and 0x214L) != 0L) {

                    val flow = vm?.progressState

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flow)

                    if(flow != null) {
                        // read flow.value
                        flowValue = flow.value
                    }
            }
            // Mask 0x310 adds bit 0x100, which is set when the vm reports field id 7, so a change
            // to favourite alone rereads only this value.
            if ((dirtyFlags and 0x310L) != 0L) {

                    if(vm != null) {
                        // read vm.favourite
                        vmFavourite = vm.favourite
                    }
            }
        }
        // Only a new vm or a full invalidation passes the vm down, not a change to the flow or
        // favourite alone; bannerCard and resultDivider never receive it.
        if ((dirtyFlags and 0x210L) != 0L) {
            this.progress.setVm(vm)
            this.target.setVm(vm)
            this.error.setVm(vm)
            this.source.setVm(vm)
        }
        if ((dirtyFlags and 0x310L) != 0L) {
            // A null vm leaves vmFavourite false, which shows the outlined star.
            this.toolbar.menu.findItem(R.id.favourite).setIcon(if (vmFavourite) R.drawable.ic_star else R.drawable.ic_star_border)
        }
        // This mask matches the block that read flowValue, so the value used here is the one read
        // in this pass.
        if ((dirtyFlags and 0x214L) != 0L) {
            // show the flipper child matching the progress state
            when (flowValue?.ordinal) {
                // An ordinal of 1 shows child 1. A null flowValue or an ordinal above 2 matches no
                // branch and keeps the current child, though refreshView still runs.
                0 -> this.flipper.setActiveChild(0)
                1 -> this.flipper.setActiveChild(1)
                2 -> this.flipper.setActiveChild(2)
            }
            this.flipper.refreshView()
        }
        // The included bindings run their own passes after the parent, so any that just received
        // the vm in this pass bind it at once.
        executeBindingsOn(this.bannerCard)
        executeBindingsOn(this.source)
        executeBindingsOn(this.resultDivider)
        executeBindingsOn(this.progress)
        executeBindingsOn(this.target)
        executeBindingsOn(this.error)
    }
    /**
     * Returns true if this binding or any of the six included ones has work queued; the first
     * pending one ends the check.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (bannerCard.hasPendingBindings()) {
            return true
        }
        if (source.hasPendingBindings()) {
            return true
        }
        if (resultDivider.hasPendingBindings()) {
            return true
        }
        if (progress.hasPendingBindings()) {
            return true
        }
        if (target.hasPendingBindings()) {
            return true
        }
        if (error.hasPendingBindings()) {
            return true
        }
        return false
    }
    /**
     * Bit 0x200 is in every mask, so the next pass reruns all blocks. Each included binding is
     * also fully invalidated before the rebind is requested.
     */
    public override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 512
        }
        bannerCard.invalidateAll()
        source.invalidateAll()
        resultDivider.invalidateAll()
        progress.invalidateAll()
        target.invalidateAll()
        error.invalidateAll()
        requestRebind()
    }
    /**
     * Local ids map as follows: 0 target, 1 progress, 2 the progressState flow, 3 error, 4 the vm,
     * 5 source, 6 bannerCard and 7 divider. Unknown ids return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeTarget(`object` as ItemResultTargetBinding?, fieldId)
            }
            1 -> {
                return onChangeProgress(`object` as ItemResultProgressBinding?, fieldId)
            }
            2 -> {
                return onChangeFlow(`object` as MutableStateFlow<*>?, fieldId)
            }
            3 -> {
                return onChangeError(`object` as ItemResultErrorBinding?, fieldId)
            }
            4 -> {
                return onChangeVm(`object` as ResultViewModel?, fieldId)
            }
            6 -> {
                return onChangeBannerCard(`object` as ItemBannerCardBinding?, fieldId)
            }
            5 -> {
                return onChangeSource(`object` as ItemResultSourceBinding?, fieldId)
            }
            7 -> {
                return onChangeDivider(`object` as ItemResultDividerBinding?, fieldId)
            }
        }
        return false
    }
    /**
     * Field id 0 stands for the whole vm and sets 0x10. Field id 7 sets 0x100, which only the
     * favourite read and the toolbar icon test. Any other field is ignored.
     */
    private fun onChangeVm(Vm: ResultViewModel?, fieldId: Int): Boolean {
        when (fieldId) {
                0 -> {
                        synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 0x10L
                        }
                        return true
                }
                7 -> {
                        synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 0x100L
                        }
                        return true
                }
        }
        return false
    }
    /**
     * The included-binding handlers set bits 0x1, 0x2, 0x8, 0x20, 0x40 and 0x80, which no mask in
     * executeBindings tests. Returning true only schedules a pass, whose effect for them is the
     * executeBindingsOn calls at its end.
     */
    private fun onChangeBannerCard(BannerCard: ItemBannerCardBinding?, fieldId: Int): Boolean {
        when (fieldId) {
                0 -> {
                        synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 0x40L
                        }
                        return true
                }
        }
        return false
    }
    private fun onChangeSource(Source: ItemResultSourceBinding?, fieldId: Int): Boolean {
        when (fieldId) {
                0 -> {
                        synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 0x20L
                        }
                        return true
                }
        }
        return false
    }
    private fun onChangeDivider(Divider: ItemResultDividerBinding?, fieldId: Int): Boolean {
        when (fieldId) {
                0 -> {
                        synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 0x80L
                        }
                        return true
                }
        }
        return false
    }
    private fun onChangeProgress(Progress: ItemResultProgressBinding?, fieldId: Int): Boolean {
        when (fieldId) {
                0 -> {
                        synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 0x2L
                        }
                        return true
                }
        }
        return false
    }
    private fun onChangeTarget(Target: ItemResultTargetBinding?, fieldId: Int): Boolean {
        when (fieldId) {
                0 -> {
                        synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 0x1L
                        }
                        return true
                }
        }
        return false
    }
    private fun onChangeError(Error: ItemResultErrorBinding?, fieldId: Int): Boolean {
        when (fieldId) {
                0 -> {
                        synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 0x8L
                        }
                        return true
                }
        }
        return false
    }
    /**
     * Only field id 0 is handled. It sets 0x4, so the next pass rereads flow.value and updates the
     * flipper.
     */
    private fun onChangeFlow(Flow: MutableStateFlow<*>?, fieldId: Int): Boolean {
        when (fieldId) {
                0 -> {
                        synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 0x4L
                        }
                        return true
                }
        }
        return false
    }

    /**
     * The parent's state flow registration and all six included bindings then share the same
     * lifecycle owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        bannerCard.setLifecycleOwner(lifecycleOwner);
        source.setLifecycleOwner(lifecycleOwner);
        resultDivider.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
        target.setLifecycleOwner(lifecycleOwner);
        error.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 25, which setVm also announces, is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            25 -> {
                setVm(variable as ResultViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    companion object {
        /**
         * Includes are grouped by the slot that holds them. Slot 2, the container, gets
         * bannerCard, source and divider at slots 4 to 6, and slot 3, the flipper, gets progress,
         * target and error at slots 7 to 9.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(12)
        /**
         * Maps the two views that have no binding expressions to slots 10 and 11.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sIncludes.setIncludes(2, arrayOf("item_banner_card", "item_result_source", "item_result_divider"),
                intArrayOf(4, 5, 6), intArrayOf(R.layout.item_banner_card, R.layout.item_result_source, R.layout.item_result_divider))
            sIncludes.setIncludes(3, arrayOf("item_result_progress", "item_result_target", "item_result_error"),
                intArrayOf(7, 8, 9), intArrayOf(R.layout.item_result_progress, R.layout.item_result_target, R.layout.item_result_error))
            sViewsWithIds.put(R.id.nestedScrollView, 10)
            sViewsWithIds.put(R.id.fab, 11)
        }
    }

}
