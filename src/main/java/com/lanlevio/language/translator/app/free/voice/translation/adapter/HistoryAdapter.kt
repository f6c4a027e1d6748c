/*
 * Displays a paged translation history that mixes three kinds of rows: translated entries,
 * dividers and native ad banners. getItemViewType maps each item subclass to a numeric view type,
 * onCreateViewHolder inflates the matching layout for that number, and onBindViewHolder casts the
 * holder back to the type implied by the item. Those two mappings must stay in agreement, because
 * a mismatch makes the cast throw at bind time. Clicks on an entry row and on its action button go
 * to listeners set through the two setter methods; until then, clicks do nothing.
 */
package com.lanlevio.language.translator.app.free.voice.translation.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemHistoryAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemBannerRecyclerviewBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemHistoryResultBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemLanguageDividerBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.dpToPx
import com.lanlevio.language.translator.app.free.voice.translation.utils.NativeAdManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.bindNativeAdView
import com.skydoves.bindables.binding

class HistoryAdapter(private val nativeAdManager: NativeAdManager) :
    PagingDataAdapter<ItemHistoryAdapter, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Two rows count as the same item only when they are of the same subclass and share an id
         * (the Translate id for entries), so a divider and an entry never match even if their ids
         * are equal.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ItemHistoryAdapter>() {
            override fun areItemsTheSame(
                oldItem: ItemHistoryAdapter,
                newItem: ItemHistoryAdapter
            ): Boolean {
                return (oldItem is ItemHistoryAdapter.Item && newItem is ItemHistoryAdapter.Item && oldItem.value.id == newItem.value.id) ||
                        (oldItem is ItemHistoryAdapter.BannerAd && newItem is ItemHistoryAdapter.BannerAd && oldItem.id == newItem.id) ||
                        (oldItem is ItemHistoryAdapter.Divider && newItem is ItemHistoryAdapter.Divider && oldItem.id == newItem.id)
            }

            // Any difference reported by equals makes the row rebind.
            override fun areContentsTheSame(
                oldItem: ItemHistoryAdapter,
                newItem: ItemHistoryAdapter
            ): Boolean = oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        // peek reads the item without triggering a page load, unlike getItem; a null placeholder
        // falls into the else branch and gets entry code 3.
        val item = peek(position)
        return when (item) {
            is ItemHistoryAdapter.Divider -> 1
            is ItemHistoryAdapter.BannerAd -> 2
            else -> 3
        }
    }

    /**
     * Both listeners can be changed only through setItemClickListener and setOptionClickListener;
     * passing null turns clicks off.
     */
    var itemClickListener: ItemClickListener? = null
        private set
    var optionClickListener: OptionClickListener? = null
        private set

    fun setItemClickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    fun setOptionClickListener(optionClickListener: OptionClickListener?) {
        this.optionClickListener = optionClickListener
    }

    interface ItemClickListener {
        fun onItemClick(translate: Translate)
    }

    interface OptionClickListener {
        fun onOptionClick(view: View?, translate: Translate)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null placeholder is left unbound, so the recycled holder keeps whatever it showed
        // before.
        val item = getItem(position) ?: return

        when (item) {
            is ItemHistoryAdapter.BannerAd -> {
                val viewHolder = holder as BannerViewHolder
                val binding = viewHolder.binding
                // The layout changes are applied only inside the callback, so the banner keeps the
                // size and margins from its layout file until an ad is delivered.
                nativeAdManager.getNativeAd {
                    bindNativeAdView(binding.root.context, it.nativeAd, binding.nativeAdView)
                    val layoutParams =
                        binding.rootLayout.layoutParams as FrameLayout.LayoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    val margin = 8.dpToPx()
                    // The same margin is used on all four sides of the banner.
                    layoutParams.setMargins(margin, margin, margin, margin)
                    binding.rootLayout.layoutParams = layoutParams
                }
            }

            is ItemHistoryAdapter.Divider -> {
                // Divider rows have no data to bind; the cast only checks that the holder matches
                // the item.
                holder as DividerViewHolder
            }

            is ItemHistoryAdapter.Item -> {
                val viewHolder = holder as ItemViewHolder
                val translate = item.value
                viewHolder.binding.setTranslate(translate)
                // The listener fields are read when the click happens, not at bind time, so a
                // listener set after binding still gets clicks; each bind replaces the click
                // handlers left on a recycled view.
                viewHolder.binding.actionButton.setOnClickListener { v: View? ->
                    optionClickListener?.onOptionClick(v, translate)
                }
                viewHolder.binding.root.setOnClickListener { view: View? ->
                    itemClickListener?.onItemClick(translate)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Codes 1 and 2 must match the values returned by getItemViewType; any other code,
            // including 3, gives an entry row.
            1 -> DividerViewHolder(parent.binding(R.layout.item_language_divider))
            2 -> BannerViewHolder(parent.binding(R.layout.item_banner_recyclerview))
            else -> ItemViewHolder(parent.binding(R.layout.item_history_result))
        }
    }

    inner class BannerViewHolder(val binding: ItemBannerRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class DividerViewHolder(binding: ItemLanguageDividerBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemViewHolder(val binding: ItemHistoryResultBinding) :
        RecyclerView.ViewHolder(binding.root)


}
