/*
 * Renders one collection result row. executeBindings turns the bound CollectionTranslate into a
 * localized count string and passes the collection name through two text adapters. setCt and
 * setVariable store the item and set a dirty bit, and invalidateAll sets the full-refresh bit.
 * executeBindings consumes those bits under the instance lock before it touches any view. Nothing
 * is observed, so the views change only when a new item is set or everything is invalidated.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.setCapitalizedText
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.setFormattedText
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Collection
import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslate

/**
 * Binds one CollectionTranslate to the count text (sourceText), the name's initial (targetText)
 * and the name (copyText). A missing name binds as empty text.
 */
class ItemCollectionResultBindingImpl : ItemCollectionResultBinding {

	/**
	 * mapBindings fills a five-slot array from the layout, and sViewsWithIds places the id-only
	 * view, row_button, in slot 4.
	 */
	constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root,
		ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

	private constructor(
			bindingComponent: DataBindingComponent?, root: View,
			bindings: Array<Any?>
	) : super(bindingComponent, root
			, bindings[3] as TextView?
			, bindings[1] as TextView?
			, bindings[4] as Button?
			, bindings[2] as TextView?
	) {
		this.sourceText.setTag(null)
		this.targetText.setTag(null)
		(bindings[0] as ConstraintLayout).setTag(null)
		this.copyText.setTag(null)

		setRootTag(root)
		// The -1 starting flags are replaced here by the full-refresh bit, so the first pass
		// writes every view even if setCt is never called.
		invalidateAll()
	}

	/* flag mapping
        flag 0 (0x1L): ct
        flag 1 (0x2L): null
    flag mapping end*/
	@JvmField
	var mDirtyFlags: Long = -1
	public override fun setCt(ct: CollectionTranslate?) {
		this.mCt = ct
		synchronized(this) {
			// The flag is set under the lock so that an executeBindings already running either
			// sees it now or leaves it for the next pass.
			mDirtyFlags = mDirtyFlags or 0x1L
		}
		notifyPropertyChanged(6)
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
			mDirtyFlags = 0x2L
		}
		requestRebind()
	}

	public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		return false
	}

	override fun setVariable(variableId: Int, variable: Any?): Boolean  {
		var variableSet = true
		// Only variable id 6 is accepted; any other id returns false so the caller knows the
		// binding ignored it.
		if (6 == variableId) {
			setCt(variable as CollectionTranslate?)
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
			// The flags are copied and cleared in one locked step, so a setCt arriving during
			// binding starts a fresh pass instead of being lost.
			mDirtyFlags = 0
		}
		var ctCollectionName: String? = null
		var ctCount: Int = 0
		val ct: CollectionTranslate? = mCt
		// Mask 0x3 covers both the item bit and the full-refresh bit, so either one triggers the
		// reads. When ct is null the count stays 0 and the name stays null.
		if ((dirtyFlags and 0x3L) != 0L) {
			var ctCollection: Collection? = null
			if (ct != null) {
				// read ct.collection
				ctCollection = ct.collection
				// read ct.count
				ctCount = ct.count
			}
			if (ctCollection != null) {
				// read ct.collection.name
				ctCollectionName = ctCollection.name
			}
		}
		if ((dirtyFlags and 0x3L) != 0L) {
			val context: Context = this.sourceText.context
			// an empty collection shows a dedicated string instead of the plural
			val countText: String = if (ctCount == 0) {
				context.resources.getString(R.string.collection_count_zero)
			} else {
				// For a count of 3, the plural form for quantity 3 is chosen and 3 is substituted
				// into it.
				context.resources.getQuantityString(R.plurals.collection_count, ctCount, ctCount)
			}
			this.sourceText.setText(countText)
			this.targetText.setCapitalizedText(ctCollectionName ?: "")
			this.copyText.setFormattedText(ctCollectionName ?: "")
		}
	}

	companion object
	{
		@JvmField
		val sViewsWithIds: SparseIntArray = SparseIntArray()
		init {
			sViewsWithIds.put(R.id.row_button, 4)
		}
	}
}
