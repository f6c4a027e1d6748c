/*
 * Shows a list of integers, one per row, as the text of an item_home layout. There is only one
 * view type, and items are compared by value for both identity and contents.
 */
package com.lanlevio.language.translator.app.free.voice.translation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemHomeBinding
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class HomeAdapter : BindingListAdapter<Int, RecyclerView.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item skips binding, so the recycled row keeps its old text.
        val item = getItem(position) ?: return
        // The when has only an else branch, so every item is bound the same way; for example, 42
        // is shown as "42".
        when (item) {
            else -> {
                val viewHolder = holder as ItemViewHolder
                viewHolder.binding.textView.text = item.toString()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(parent.binding(R.layout.item_home))
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Int>() {
            // Equal values count as the same item, so in a list such as [3, 3] DiffUtil cannot
            // tell the two rows apart.
            override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class ItemViewHolder(val binding: ItemHomeBinding) : RecyclerView.ViewHolder(binding.root)


}
