/*
 * Shows a paged RecyclerView list that mixes numbered language entries, dividers and native ad
 * banners. Paging updates are diffed with DIFFUTIL, and getItemViewType maps each item subtype to
 * a view type number. onCreateViewHolder inflates the layout for that number, and onBindViewHolder
 * fills it. Entries get their value and a count, while banners get an ad from the NativeAdManager
 * passed in. Both switches must list the same numbers, because an unmatched subtype or number
 * throws.
 */
package com.lanlevio.language.translator.app.free.voice.translation.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemListAdapter
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemBannerRecyclerviewBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemLanguageDividerBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemListItemBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.dpToPx
import com.lanlevio.language.translator.app.free.voice.translation.utils.NativeAdManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.bindNativeAdView
import com.skydoves.bindables.binding
import android.widget.FrameLayout

class ListAdapter(private val nativeAdManager: NativeAdManager) :
    PagingDataAdapter<ItemListAdapter, RecyclerView.ViewHolder>(DIFFUTIL) {

    companion object {
        /**
         * Two items count as the same only when they are equal as whole objects. Contents match
         * when both items have the same subtype and an equal languageId for entries, or an equal
         * id for banners and dividers. Any mix of subtypes counts as changed.
         */
        val DIFFUTIL = object : DiffUtil.ItemCallback<ItemListAdapter>() {
            override fun areItemsTheSame(
                oldItem: ItemListAdapter,
                newItem: ItemListAdapter
            ): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: ItemListAdapter,
                newItem: ItemListAdapter
            ): Boolean {
                return (oldItem is ItemListAdapter.Item &&
                        newItem is ItemListAdapter.Item &&
                        oldItem.value.languageId == newItem.value.languageId) ||
                        (oldItem is ItemListAdapter.BannerAd &&
                                newItem is ItemListAdapter.BannerAd &&
                                oldItem.id == newItem.id) ||
                        (oldItem is ItemListAdapter.Divider &&
                                newItem is ItemListAdapter.Divider &&
                                oldItem.id == newItem.id)
            }
        }
    }

    // View types: 1 = divider, 2 = native ad banner, 3 = language item
    override fun getItemViewType(position: Int): Int {
        // peek reads the item without making paging load more. A null placeholder matches no case
        // and reaches the throwing branch.
        return when (peek(position)) {
            is ItemListAdapter.Divider -> 1
            is ItemListAdapter.BannerAd -> 2
            is ItemListAdapter.Item -> 3
            else -> throw IllegalArgumentException("Unsupported view type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> DividerViewHolder(parent.binding(R.layout.item_language_divider))
            2 -> BannerViewHolder(parent.binding(R.layout.item_banner_recyclerview))
            3 -> ItemViewHolder(parent.binding(R.layout.item_list_item))
            else -> throw IllegalArgumentException("Unsupported view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unlike peek, getItem tells paging that this position was accessed. It returns null for a
        // placeholder, and then nothing is bound.
        val item = getItem(position)
        item?.let {
            when (it) {
                is ItemListAdapter.BannerAd -> {
                    // This cast holds because getItemViewType returned 2 for this position, so a
                    // BannerViewHolder was created for it.
                    val bannerHolder = holder as BannerViewHolder
                    // The banner views are filled inside this callback, when NativeAdManager hands
                    // over an ad.
                    nativeAdManager.getNativeAd { itemAd ->
                        with(bannerHolder.binding) {
                            val context = this.root.context
                            bindNativeAdView(
                                context = context,
                                nativeAd = itemAd.nativeAd,
                                largeNativeAdView = nativeAdView
                            )

                            // The cast requires the parent of rootLayout to be a FrameLayout,
                            // otherwise it throws. The height is reset to wrap the ad, and 8dp
                            // margins are set on all four sides.
                            val layoutParams = rootLayout.layoutParams as FrameLayout.LayoutParams
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams.setMargins(8.dpToPx(), 8.dpToPx(), 8.dpToPx(), 8.dpToPx())
                            rootLayout.layoutParams = layoutParams
                        }
                    }
                }

                is ItemListAdapter.Divider -> {
                    // Dividers carry no data, so only the holder type is checked.
                    holder as DividerViewHolder
                }

                is ItemListAdapter.Item -> {
                    val itemHolder = holder as ItemViewHolder
                    val item = it.value
                    with(itemHolder.binding) {
                        setItem(item)
                        // The count is the adapter position plus one, so position 0 shows "1.".
                        // Dividers and banners also take positions, so an entry that follows a
                        // single banner at position 0 shows "2.".
                        setCount("${position + 1}.")
                    }
                }
            }
        }
    }

    /**
     * These holders are inner classes, so each keeps a reference to the adapter. BannerViewHolder
     * and ItemViewHolder expose their binding for onBindViewHolder, but DividerViewHolder does
     * not, since nothing is bound to it.
     */
    inner class BannerViewHolder(val binding: ItemBannerRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class DividerViewHolder(binding: ItemLanguageDividerBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemViewHolder(val binding: ItemListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
