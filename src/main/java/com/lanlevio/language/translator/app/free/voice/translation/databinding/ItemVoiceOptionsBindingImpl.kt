/*
 * Switches the voice action button's icon between a microphone drawable and a stop drawable
 * according to the recognizer state of a VoiceViewModel. setVm observes the view model as local
 * field 0, and executeBindings subscribes to its recognizerState flow as local field 1. Both feed
 * onFieldChange, which sets dirty bits. Every executeBindings pass with any bit set reads the
 * current state and reapplies the icon. The CircleView is only mapped into the binding and is
 * never written here.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.ui.voice.VoiceViewModel
import com.lanlevio.language.translator.app.free.voice.translation.utils.CircleView
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.MutableStateFlow

class ItemVoiceOptionsBindingImpl : ItemVoiceOptionsBinding {

	/**
	 * Three slots are mapped, and circleView, which has only an id, is placed in slot 2.
	 */
	constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root,
		ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

	private constructor(
			bindingComponent: DataBindingComponent?, root: View,
			bindings: Array<Any?>
	) : super(bindingComponent, root
			, bindings[2] as CircleView?
			, bindings[1] as Button?
	) {
		(bindings[0] as ConstraintLayout).setTag(null)
		this.actionButton.setTag(null)

		setRootTag(root)
		invalidateAll()
	}

	/* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.recognizerState
        flag 2 (0x4L): null
    flag mapping end*/
	@JvmField
	var mDirtyFlags: Long = -1
	/**
	 * Registering local field 0 again moves property-change observation to the new view model
	 * before it is stored.
	 */
	public override fun setVm(vm: VoiceViewModel?) {
		updateRegistration(0, vm)
		this.mVm = vm
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x1L
		}
		notifyPropertyChanged(25)
		super.requestRebind()
	}

	fun onChangeVmRecognizerState(fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x2L
				return true
			}
		}
		return false
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true
			}
		}
		return false
	}

	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x4L
		}
		requestRebind()
	}

	public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		return when (localFieldId) {
			0 -> {
				var changed = false
				// Only property id 0 from the view model marks it dirty; any other id returns
				// false.
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags = mDirtyFlags or 0x1L
						changed = true
					}
				}
				changed
			}
			1 -> onChangeVmRecognizerState(fieldId)
			else -> false
		}
	}

	override fun setVariable(variableId: Int, variable: Any?): Boolean  {
		var variableSet = true
		if (25 == variableId) {
			setVm(variable as VoiceViewModel?)
		}
		else {
			variableSet = false
		}
		return variableSet
	}

	public override fun executeBindings() {
		var dirtyFlags: Long = 0L
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0
		}
		var vmRecognizerStateValue: VoiceViewModel.RecognizerState? = null
		val vm: VoiceViewModel? = mVm

		if ((dirtyFlags and 0x7L) != 0L) {
			var vmRecognizerState: MutableStateFlow<*>? = null
			if (vm != null) {
				// read vm.recognizerState
				vmRecognizerState = vm.recognizerState
			}
			// The flow is registered on every pass, so slot 1 follows whatever flow the current vm
			// holds, or null when vm is null.
			ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmRecognizerState)
			if (vmRecognizerState != null) {
				// read vm.recognizerState.getValue()
				vmRecognizerStateValue = vmRecognizerState.value as VoiceViewModel.RecognizerState?
			}
		}
		// Any of the vm, recognizer or full-refresh bits reapplies the icon. For example, a null
		// vm leaves the state null and picks ic_mic_none, while READY or RECORDING picks ic_stop.
		if ((dirtyFlags and 0x7L) != 0L) {
			val state: VoiceViewModel.RecognizerState? = vmRecognizerStateValue
			// actionButton is typed as Button, so it is cast to reach setIcon; the cast throws
			// unless the layout view is a MaterialButton.
			val mainButton = this.actionButton as MaterialButton
			val context: Context = mainButton.context
			// the icon switches while the recognizer is ready or recording
			mainButton.setIcon(ContextCompat.getDrawable(context,
					if (state != VoiceViewModel.RecognizerState.READY && state != VoiceViewModel.RecognizerState.RECORDING)
						R.drawable.ic_mic_none else R.drawable.ic_stop))
		}
	}

	companion object
	{
		@JvmField
		val sViewsWithIds: SparseIntArray = SparseIntArray()
		init {
			sViewsWithIds.put(R.id.circleView, 2)
		}
	}
}
