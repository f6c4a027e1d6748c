/*
 * Forwards a click on a favourite row to the adapter's callbacks with that row's Translate. The
 * listener is read at click time, so one set after binding still gets the call.
 */
package com.lanlevio.language.translator.app.free.voice.translation.adapter

import android.view.View
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate

class FavouriteClickListener(
    private val adapter: FavouriteAdapter,
    private val translate: Translate,
    private val type: Int
) : View.OnClickListener {

    // type 0: option button, otherwise: the whole item
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                adapter.optionClickListener?.onOptionClick(view, translate)
            }
            else -> {
                // If the item listener is null, the click is dropped.
                adapter.itemClickListener?.onItemClick(translate)
            }
        }
    }

}
