/*
 * Binds a voice conversation header to a VoiceViewModel. The two buttons show the source and
 * target language names, and the caption shows a fixed prompt for each recognizer state. The view
 * model is observed as local field 0 and its recognizerState StateFlow as local field 1, so
 * changes arrive through onFieldChange, which turns them into dirty bits. executeBindings then
 * reads only the parts whose bits are set, re-registers the StateFlow whenever it reads it, and
 * writes the matching views. The layout can have several roots, and the first one is handed to the
 * base class.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.ui.voice.VoiceViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class ItemVoiceConversationBindingImpl : ItemVoiceConversationBinding {

	/**
	 * The root views come as an array. mapBindings scans all of them into five slots, with
	 * swap_icon pinned to slot 4.
	 */
	constructor(bindingComponent: DataBindingComponent?, root: Array<View>) : this(bindingComponent, root,
		ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

	private constructor(
			bindingComponent: DataBindingComponent?, root: Array<View>,
			bindings: Array<Any?>
	) : super(root[0]
			, bindings[2] as Button?
			, bindings[3] as Button?
			, bindings[1] as TextView?
			, bindingComponent
	) {
		(bindings[0] as ConstraintLayout).setTag(null)
		this.primaryButton.setTag(null)
		this.secondaryButton.setTag(null)
		this.captionView.setTag(null)

		// This tags every root in the array, not just the first one.
		setRootTag(root)
		invalidateAll()
	}

	/* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.recognizerState
        flag 2 (0x4L): vm.source
        flag 3 (0x8L): vm.target
        flag 4 (0x10L): null
    flag mapping end*/
	@JvmField
	var mDirtyFlags: Long = -1
	public override fun setVm(vm: VoiceViewModel?) {
		// Registering the view model as local field 0 replaces any view model observed before, and
		// it routes the new one's property notifications to onFieldChange.
		updateRegistration(0, vm)
		this.mVm = vm
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x1L
		}
		notifyPropertyChanged(25)
		super.requestRebind()
	}

	fun onChangeVmRecognizerState(fieldId: Int): Boolean {
		// Only field id 0 marks the recognizer state dirty; any other id is ignored and returns
		// false.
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
			mDirtyFlags = 0x10L
		}
		requestRebind()
	}

	public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		return when (localFieldId) {
			// For the view model, id 0 dirties everything that depends on vm, id 17 only the
			// source name and id 20 only the target name. Any other id returns false.
			0 -> when (fieldId) {
				0 -> {
					synchronized(this) {
						mDirtyFlags = mDirtyFlags or 0x1L
					}
					true
				}
				17 -> {
					synchronized(this) {
						mDirtyFlags = mDirtyFlags or 0x4L
					}
					true
				}
				20 -> {
					synchronized(this) {
						mDirtyFlags = mDirtyFlags or 0x8L
					}
					true
				}
				else -> false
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
		var targetLanguageName: String? = null
		var sourceLanguageName: String? = null
		var vmRecognizerStateValue: VoiceViewModel.RecognizerState? = null
		val vm: VoiceViewModel? = mVm

		// Each mask combines vm (0x1) and full refresh (0x10) with one part: 0x19 adds target 0x8,
		// 0x13 adds recognizer 0x2, and 0x15 adds source 0x4. A source change alone, flags 0x4,
		// reads and sets only the primary button.
		if ((dirtyFlags and 0x1fL) != 0L) {
			if ((dirtyFlags and 0x19L) != 0L) {
				var vmTarget: Language? = null
				if (vm != null) {
					// read vm.target
					vmTarget = vm.target
				}
				if (vmTarget != null) {
					// read vm.target.languageName
					targetLanguageName = vmTarget.languageName
				}
			}
			if ((dirtyFlags and 0x13L) != 0L) {
				var vmRecognizerState: MutableStateFlow<*>? = null
				if (vm != null) {
					// read vm.recognizerState
					vmRecognizerState = vm.recognizerState
				}
				// Registering again on each read keeps slot 1 watching the flow of the current
				// view model. With a null vm, null is registered instead.
				ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmRecognizerState)
				if (vmRecognizerState != null) {
					// read vm.recognizerState.getValue()
					vmRecognizerStateValue = vmRecognizerState.value as VoiceViewModel.RecognizerState?
				}
			}
			if ((dirtyFlags and 0x15L) != 0L) {
				var vmSource: Language? = null
				if (vm != null) {
					// read vm.source
					vmSource = vm.source
				}
				if (vmSource != null) {
					// read vm.source.languageName
					sourceLanguageName = vmSource.languageName
				}
			}
		}
		if ((dirtyFlags and 0x15L) != 0L) {
			TextViewBindingAdapter.setText(this.primaryButton, sourceLanguageName)
		}
		if ((dirtyFlags and 0x19L) != 0L) {
			TextViewBindingAdapter.setText(this.secondaryButton, targetLanguageName)
		}
		if ((dirtyFlags and 0x13L) != 0L) {
			val state: VoiceViewModel.RecognizerState? = vmRecognizerStateValue
			// A null state or an ordinal above 2 matches no branch and leaves the caption text as
			// it was.
			when (state?.ordinal) {
				0 -> this.captionView.setText("Speak now...")
				1 -> this.captionView.setText("Tap the mic button to start")
				2 -> this.captionView.setText("Translating...")
			}
		}
	}

	companion object
	{
		@JvmField
		val sViewsWithIds: SparseIntArray = SparseIntArray()
		init {
			sViewsWithIds.put(R.id.swap_icon, 4)
		}
	}
}
