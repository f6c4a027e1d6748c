/*
 * Binds the translate screen to a TranslateViewModel. setVm and the vm's property changes set
 * dirty bits: one per watched property, plus 0x1 for the vm itself and 0x40 for a full
 * invalidation. executeBindings snapshots the bits and refreshes only the matching views. These
 * are the progress indicator from isIdle, the language buttons from source and target, the fourth
 * button from isButtonEnable, and a dialog from message. The dialog is held in the shared
 * primaryDialog, so each pass for message first closes the one already showing.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.BindUnavailableClickListener
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.DismissDialogListener
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.primaryDialog
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.setIconByFlag
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.ui.translate.TranslateViewModel
import com.lanlevio.language.translator.app.free.voice.translation.utils.CustomEditText
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.LinearProgressIndicator

/**
 * Slots 0 to 5 are the views whose tags init clears, and slots 6 to 10 come from sViewsWithIds, so
 * the edit text is slot 9 and content_layout is slot 10.
 */
class FragmentTranslateBindingImpl private constructor(_bindingComponent: DataBindingComponent?, _root: View, _bindings: Array<Any?>) :
    FragmentTranslateBinding(_bindingComponent, _root, _bindings[10] as ConstraintLayout,
        _bindings[7] as ConstraintLayout, _bindings[0] as CoordinatorLayout, _bindings[9] as CustomEditText,
        _bindings[5] as LinearProgressIndicator, _bindings[1] as Button, _bindings[2] as Button,
        _bindings[3] as Button, _bindings[6] as MaterialToolbar, _bindings[4] as Button) {

    /**
     * Every bit is set until init's invalidateAll replaces this value with 0x40.
     */
    private var mDirtyFlags = -1L

    constructor(_root: View, _bindingComponent: DataBindingComponent?) : this(_bindingComponent, _root,
            ViewDataBinding.mapBindings(_bindingComponent, _root, 11, null, sViewsWithIds))

    init {
        this.coordinatorLayout.setTag(null)
        this.progressIndicator.setTag(null)
        this.firstButton.setTag(null)
        this.secondButton.setTag(null)
        this.thirdButton.setTag(null)
        this.fourthButton.setTag(null)
        setRootTag(_root)
        invalidateAll()
    }

    override fun setVm(mVm: TranslateViewModel?) {
        // Registers the vm under local field id 0 for onChangeVm. It then sets 0x1, which every
        // mask in executeBindings includes, so all views refresh.
        updateRegistration(0, mVm)
        this.mVm = mVm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var isButtonEnable: Boolean = false
        var vmMessage: String? = null
        var idle: Boolean = false
        var sourceIsNotAuto: Boolean = false
        var targetLanguageName: String? = null
        var sourceIsAuto: Boolean = false
        var dirtyFlags: Long = 0
        // Snapshots and clears the flags under one lock, so a property change during this pass
        // sets bits for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var vmSourceLanguageName: String? = null
        var target: Language? = null
        var vm = mVm
        var source: Language? = null
        var vmSourceLanguageId: String? = null
        // 0x7F is the union of every bit this binding uses.
        if ((0x7FL and dirtyFlags) != 0L) {
            // Mask 0x51 means the vm, field id 4 or an invalidation. A null vm leaves
            // isButtonEnable false, so the fourth button is disabled.
            if ((dirtyFlags and 0x51L) != 0L) {

                    if(vm != null) {
                        // read vm.isButtonEnable
                        isButtonEnable = vm.isButtonEnable
                    }
            }
            if ((dirtyFlags and 0x49L) != 0L) {

                    if(vm != null) {
                        // read vm.message
                        vmMessage = vm.message
                    }
            }
            // Mask 0x45 means that a change to field id 20 alone rereads only the target name.
            if ((dirtyFlags and 0x45L) != 0L) {

                    if(vm != null) {
                        // read vm.target
                        target = vm.target
                    }
                        // This runs even when vm is null; target is then still null, so the name
                        // stays null.
                        if(target != null) {
                            // read vm.target.languageName
                            targetLanguageName = target.languageName
                        }
            }
            // Mask 0x43 means the vm, field id 17 or an invalidation.
            if ((dirtyFlags and 0x43L) != 0L) {

                    if(vm != null) {
                        // read vm.source
                        source = vm.source
                    }
                        // With no source, languageId stays null, so sourceIsAuto is false and the
                        // second button is enabled. With languageId "auto", the button is disabled
                        // and setIconByFlag receives true.
                        if(source != null) {
                            // read vm.source.languageName
                            vmSourceLanguageName = source.languageName
                            // read vm.source.languageId
                            vmSourceLanguageId = source.languageId
                        }


                        // read vm.source.languageId == "auto"
                        sourceIsAuto = (vmSourceLanguageId == "auto")


                        // read !(vm.source.languageId == "auto")
                        sourceIsNotAuto = (sourceIsAuto).not()
            }
            // Mask 0x61 means that only field id 8, the vm or an invalidation rereads isIdle; a
            // null vm counts as not idle, so the indicator shows.
            if ((dirtyFlags and 0x61L) != 0L) {

                    if(vm != null) {
                        // read vm.isIdle
                        idle = vm.isIdle
                    }
            }
        }
        if ((dirtyFlags and 0x61L) != 0L) {
            // INVISIBLE rather than GONE keeps the indicator's space, so the layout does not shift
            // between the idle and busy states.
            this.progressIndicator.setVisibility(if (idle) View.INVISIBLE else View.VISIBLE)
        }
        if ((dirtyFlags and 0x43L) != 0L) {
            TextViewBindingAdapter.setText(this.firstButton, vmSourceLanguageName)
            this.secondButton.setIconByFlag(sourceIsAuto)
            this.secondButton.setEnabled(sourceIsNotAuto)
        }
        if ((dirtyFlags and 0x45L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdButton, targetLanguageName)
        }
        if ((dirtyFlags and 0x49L) != 0L) {
            // close any dialog still showing, then show the new message if there is one
            val currentDialog: AlertDialog? = primaryDialog
            // The dialog is kept in ViewBinding's primaryDialog, not on this instance, so this also
            // closes a dialog shown by another binding.
            if (currentDialog != null && currentDialog.isShowing) {
                currentDialog.dismiss()
            }
            // A null message only closes the old dialog, and primaryDialog keeps that dismissed
            // instance until a new message replaces it.
            if (vmMessage != null) {
                // The dialog is built from fourthButton's context. Its close button gets a
                // BindUnavailableClickListener holding fourthButton, and its cancel button gets a
                // DismissDialogListener.
                primaryDialog = MaterialAlertDialogBuilder(this.fourthButton.context)
                    .setIcon(R.drawable.ic_unavailable)
                    .setTitle("Offline Translation")
                    .setMessage(vmMessage)
                    .setPositiveButton(R.string.close, BindUnavailableClickListener(this.fourthButton, 0))
                    .setNegativeButton(R.string.cancel, DismissDialogListener(0))
                    .show()
            }
        }
        if ((dirtyFlags and 0x51L) != 0L) {
            this.fourthButton.setEnabled(isButtonEnable)
        }
    }
    /**
     * Only this binding's own flags count, because there are no included bindings.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
    /**
     * Nothing else sets 0x40, and it is in every mask, so the next pass refreshes all views.
     */
    public override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L
        }
        requestRebind()
    }
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVm(`object` as TranslateViewModel?, fieldId)
            }
        }
        return false
    }
    /**
     * Field id 0 is the whole vm and sets 0x1. The masks below show that 17 sets the source bit
     * 0x2, 20 the target bit 0x4, 14 the message bit 0x8, 4 the isButtonEnable bit 0x10 and 8 the
     * isIdle bit 0x20. Any other id returns false.
     */
    private fun onChangeVm(Vm: TranslateViewModel?, fieldId: Int): Boolean {
        when (fieldId) {
                0 -> {
                        synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 0x1L
                        }
                        return true
                }
                17 -> {
                        synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 0x2L
                        }
                        return true
                }
                20 -> {
                        synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 0x4L
                        }
                        return true
                }
                14 -> {
                        synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 0x8L
                        }
                        return true
                }
                4 -> {
                        synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 0x10L
                        }
                        return true
                }
                8 -> {
                        synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 0x20L
                        }
                        return true
                }
        }
        return false
    }

    /**
     * Only variable id 25 is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            25 -> {
                setVm(variable as TranslateViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    companion object {
        /**
         * Maps the views that have no binding expressions to slots 6 to 10.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.toolbar, 6)
            sViewsWithIds.put(R.id.constraintLayout, 7)
            sViewsWithIds.put(R.id.nestedScrollView, 8)
            sViewsWithIds.put(R.id.editText, 9)
            sViewsWithIds.put(R.id.content_layout, 10)
        }
    }

}
