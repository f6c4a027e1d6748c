/*
 * Feeds a paged list of mixed rows (collection entries, dividers and native-ad banners) to a
 * RecyclerView. getItemViewType maps each ItemCollectionAdapter subtype to a number,
 * onCreateViewHolder builds the matching holder from that number, and onBindViewHolder casts the
 * holder back by row subtype, so the three must stay in step. Entry taps leave through two
 * optional listener fields, and banner rows pull their ad content from the injected
 * NativeAdManager.
 */
package com.lanlevio.language.translator.app.free.voice.translation.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslate
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemCollectionAdapter
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemBannerRecyclerviewBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemCollectionResultBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemLanguageDividerBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.dpToPx
import com.lanlevio.language.translator.app.free.voice.translation.utils.NativeAdManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.bindNativeAdView
import com.skydoves.bindables.binding

class CollectionAdapter(private val nativeAdManager: NativeAdManager) : PagingDataAdapter<ItemCollectionAdapter, RecyclerView.ViewHolder>(
    diffCallback = DIFFUTIL
) {

    companion object {
        val DIFFUTIL = object : DiffUtil.ItemCallback<ItemCollectionAdapter>() {
            override fun areItemsTheSame(
                oldItem: ItemCollectionAdapter,
                newItem: ItemCollectionAdapter
            ): Boolean {
                // Identity is whole-object equality, so which rows count as the same depends on
                // how ItemCollectionAdapter defines equals; only pairs passing this check reach
                // areContentsTheSame.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ItemCollectionAdapter,
                newItem: ItemCollectionAdapter
            ): Boolean {
                // Contents match only for two rows of the same subtype with equal ids, taken from
                // ctl.collection for entries. For example, two Item rows with collection id 5
                // match even if their other fields differ, so the row is not rebound, while a
                // BannerAd and a Divider that both have id 5 give false.
                val isItemSame =
                    (oldItem is ItemCollectionAdapter.Item && newItem is ItemCollectionAdapter.Item && oldItem.ctl.collection.id == newItem.ctl.collection.id)
                val isAdSame =
                    (oldItem is ItemCollectionAdapter.BannerAd && newItem is ItemCollectionAdapter.BannerAd && oldItem.id == newItem.id)
                val isDividerSame = (oldItem is ItemCollectionAdapter.Divider && newItem is ItemCollectionAdapter.Divider && oldItem.id == newItem.id)
                return isItemSame||isAdSame||isDividerSame
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick(data: CollectionTranslate)

    }


    /**
     * Looked up when a tap happens, so it may be set after binding; while it is null, row taps do
     * nothing.
     */
    var itemClickListener: ItemClickListener? = null


    interface OptionClickListener {
        fun onOptionClick(view: View, translate: CollectionTranslate)
    }

    var optionClickListener: OptionClickListener? = null

    class ItemViewHolder(val binding: ItemCollectionResultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val initialPosition = 0
        }

    }
    inner class BannerViewHolder(val binding: ItemBannerRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root)
    inner class DividerViewHolder(binding: ItemLanguageDividerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        /**
         * The numbers 1, 2 and 3 must match those returned by getItemViewType, and any other value
         * throws.
         */
        return when (viewType) {
            1 -> {
                DividerViewHolder(
                    parent.binding(
                        R.layout.item_language_divider
                    )
                )
            }

            2 -> {
                BannerViewHolder(
                    parent.binding(
                        R.layout.item_banner_recyclerview
                    )
                )
            }

            3 -> {
                ItemViewHolder(
                    parent.binding(
                        R.layout.item_collection_result
                    )
                )
            }

            else -> {
                throw IllegalArgumentException("Unsupported view type")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // peek reads a loaded row without making Paging fetch more pages. A null row, such as a
        // placeholder, matches no is check and reaches the else branch, which throws.
        return when (peek(position)) {
            is ItemCollectionAdapter.Divider -> {
                1
            }

            is ItemCollectionAdapter.BannerAd -> {
                2
            }

            is ItemCollectionAdapter.Item -> {
                3
            }

            else -> {
                throw IllegalArgumentException("Unsupported view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        when (data) {

            is ItemCollectionAdapter.BannerAd -> {
                val bannerViewHolder = holder as BannerViewHolder
                // Binding and resizing run inside this callback, so the row keeps the height and
                // margins from its layout file until NativeAdManager delivers an ad.
                nativeAdManager.getNativeAd {
                    with(bannerViewHolder.binding) {
                        bindNativeAdView(root.context, it.nativeAd, nativeAdView)
                        // The cast holds only while rootLayout's parent is a FrameLayout;
                        // otherwise it throws ClassCastException.
                        val params = rootLayout.layoutParams as FrameLayout.LayoutParams

                        // Modify the parameters
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        val margin = 8.dpToPx()
                        params.setMargins(
                            margin, margin, margin, margin
                        )

                        // Apply the modified parameters back to the view
                        rootLayout.setLayoutParams(params)
                    }
                }
            }

            is ItemCollectionAdapter.Divider -> {
                // Divider rows bind nothing; the cast only asserts that the holder came from view
                // type 1.
                holder as DividerViewHolder

            }


            is ItemCollectionAdapter.Item -> {
                val itemViewHolder = holder as ItemViewHolder
                // Both click lambdas capture this entry, so taps report the row bound here, and a
                // recycled holder gets both listeners replaced on its next bind.
                val translateId = data.ctl
                with(itemViewHolder.binding) {
                    setCt(translateId)
                    speakButton.setOnClickListener { view -> onClick(view, translateId) }
                    root.setOnClickListener { onItemClick(translateId) }
                }
            }

            null -> {}
        }
    }




    private fun onItemClick(ctl: CollectionTranslate) {
        itemClickListener?.onItemClick(ctl)
    }

    private fun onClick(view: View, ctl: CollectionTranslate) {
        optionClickListener?.onOptionClick(view, ctl)
    }


}
