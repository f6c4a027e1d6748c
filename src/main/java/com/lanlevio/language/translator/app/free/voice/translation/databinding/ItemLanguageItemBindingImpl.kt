/*
 * Fills a language list row from a Language item and a premium flag. Each of the two setters sets
 * its own dirty bit, and executeBindings uses masks to pick which views to refresh. The button,
 * its progress indicator and the label follow only the item, while the icon's visibility depends
 * on both inputs. Flags are swapped out under the instance lock, and invalidateAll forces a full
 * rebind.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.bindLanguageState
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State
import com.google.android.material.progressindicator.CircularProgressIndicator

class ItemLanguageItemBindingImpl : ItemLanguageItemBinding {

	/**
	 * The progress indicator has only an id, so sViewsWithIds sends it to slot 4 of the five
	 * mapped views.
	 */
	constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root,
		ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

	private constructor(
			bindingComponent: DataBindingComponent?, root: View,
			bindings: Array<Any?>
	) : super(bindingComponent, root
			, bindings[3] as Button?
			, bindings[1] as ImageView?
			, bindings[4] as CircularProgressIndicator?
			, bindings[2] as TextView?
	) {
		this.button.setTag(null)
		this.icon.setTag(null)
		(bindings[0] as ConstraintLayout).setTag(null)
		this.label.setTag(null)

		setRootTag(root)
		invalidateAll()
	}

	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isPremium
        flag 2 (0x4L): null
    flag mapping end*/
	@JvmField
	var mDirtyFlags: Long = -1
	/**
	 * A null premium value is accepted; executeBindings unboxes it to false through safeUnbox.
	 */
	public override fun setIsPremium(isPremium: Boolean?) {
		this.mIsPremium = isPremium
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x2L
		}
		notifyPropertyChanged(9)
		super.requestRebind()
	}

	/**
	 * Sets bit 0x1, which refreshes the button, the label and the icon on the next pass.
	 */
	public override fun setItem(item: Language?) {
		this.mItem = item
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x1L
		}
		notifyPropertyChanged(11)
		super.requestRebind()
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
		return false
	}

	/**
	 * Id 9 routes to setIsPremium and id 11 to setItem; any other id is rejected with false.
	 */
	override fun setVariable(variableId: Int, variable: Any?): Boolean  {
		var variableSet = true
		if (9 == variableId) {
			setIsPremium(variable as Boolean?)
		}
		else if (11 == variableId) {
			setItem(variable as Language?)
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
		var itemLanguageName: String? = null
		var isPremiumValue: Boolean = false
		val item: Language? = mItem
		val isPremium: Boolean? = mIsPremium
		if ((dirtyFlags and 0x7L) != 0L) {
			// Mask 0x5 means an item change or a full refresh. A change to the premium flag alone
			// skips reading the name, because the label is not rebound in that case.
			if ((dirtyFlags and 0x5L) != 0L && item != null) {
				// read item.languageName
				itemLanguageName = item.languageName
			}
			isPremiumValue = ViewDataBinding.safeUnbox(isPremium)
		}
		if ((dirtyFlags and 0x5L) != 0L) {
			// The button and the progress indicator are handed together to bindLanguageState on
			// every item change or full refresh.
			this.button.bindLanguageState(item!!, this.progressIndicator)
			TextViewBindingAdapter.setText(this.label, itemLanguageName)
		}
		if ((dirtyFlags and 0x7L) != 0L) {
			// Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden icon still keeps
			// its space in the layout. For example, a null isPremium with a language that is not
			// downloaded unboxes to false and shows the icon.
			val languageItem: Language = item!!
			// the icon is shown only for non-premium users when the language is not downloaded
			this.icon.setVisibility(if (!isPremiumValue && languageItem.offlineState != State.DOWNLOADED) 0 else 4)
		}
	}

	companion object
	{
		@JvmField
		val sViewsWithIds: SparseIntArray = SparseIntArray()
		init {
			sViewsWithIds.put(R.id.progressIndicator, 4)
		}
	}
}
