/*
 * Dispatches clicks on language list rows to the adapter's item or button callbacks. The type
 * given at construction must match the item's subtype, because each branch casts item and a
 * mismatch throws ClassCastException.
 */
package com.lanlevio.language.translator.app.free.voice.translation.adapter

import android.view.View
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemLanguageAdapter

class LanguageClickListener(
    private val adapter: LanguageAdapter,
    private val position: Int,
    private val item: ItemLanguageAdapter,
    private val type: Int
) : View.OnClickListener {

    // type 0: whole item, 1: button of an item, otherwise: button of a selected item
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // After this cast, item is treated as an Item, so its language can be read below.
                item as ItemLanguageAdapter.Item
                adapter.onItemClickListener.onItemClick(item.language)
            }
            1 -> {
                item as ItemLanguageAdapter.Item
                adapter.onButtonClickListener.onButtonClick(position, item.language)
            }
            else -> {
                // Selected items share the button callback with type 1, so the handler gets the
                // same position and language arguments either way.
                item as ItemLanguageAdapter.SelectedItem
                adapter.onButtonClickListener.onButtonClick(position, item.language)
            }
        }
    }

}
