/*
 * Shows a paged list of saved translations, mixed with dividers and native-ad banners, in a
 * RecyclerView. Each ItemHistoryAdapter subtype gets a view type number in getItemViewType,
 * onCreateViewHolder inflates a layout for that number, and onBindViewHolder relies on those
 * pairings when it casts the holder. Row taps go to two nullable listener fields, and banner
 * content comes from the NativeAdManager passed in.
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

class FavouriteAdapter(private val nativeAdManager: NativeAdManager) : PagingDataAdapter<ItemHistoryAdapter, RecyclerView.ViewHolder>(
    diffCallback = DIFFUTIL
) {

    companion object {
        /**
         * DiffUtil asks areItemsTheSame first and consults areContentsTheSame only for pairs
         * judged the same; a false answer there makes Paging rebind that row.
         */
        val DIFFUTIL = object : DiffUtil.ItemCallback<ItemHistoryAdapter>() {
            override fun areItemsTheSame(
                oldItem: ItemHistoryAdapter,
                newItem: ItemHistoryAdapter
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ItemHistoryAdapter,
                newItem: ItemHistoryAdapter
            ): Boolean {
                // Each flag needs both rows to share one subtype and one id, using value.id for
                // translations. For example, old and new Item rows whose Translate ids are both 12
                // count as unchanged even if other fields differ, while an Item and a Divider
                // never match.
                val isItemSame =
                    (oldItem is ItemHistoryAdapter.Item && newItem is ItemHistoryAdapter.Item && oldItem.value.id == newItem.value.id)

                val isAdSame =
                    (oldItem is ItemHistoryAdapter.BannerAd && newItem is ItemHistoryAdapter.BannerAd && oldItem.id == newItem.id)
                val isDividerSame = (oldItem is ItemHistoryAdapter.Divider && newItem is ItemHistoryAdapter.Divider && oldItem.id == newItem.id)

                return isItemSame||isAdSame||isDividerSame
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick(data: Translate)

    }


    /**
     * Read at tap time rather than bind time; leaving it null turns row taps into no-ops.
     */
    var itemClickListener: ItemClickListener? = null


    interface OptionClickListener {
        fun onOptionClick(view: View, translate: Translate)
    }

    /**
     * Gets the tapped action button view together with its Translate; it is also read at tap time
     * and ignored while null.
     */
    var optionClickListener: OptionClickListener? = null

    class ItemViewHolder(val binding: ItemHistoryResultBinding) :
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
         * Only 1, 2 and 3 are valid here, and they must agree with getItemViewType.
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
                        R.layout.item_history_result
                    )
                )
            }

            else -> {
                throw IllegalArgumentException("Unsupported view type")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Uses peek so that computing a view type does not trigger page loads, whereas getItem in
        // onBindViewHolder does. A null placeholder falls through every is check into the throwing
        // else branch.
        return when (peek(position)) {
            is ItemHistoryAdapter.Divider -> {
                1
            }

            is ItemHistoryAdapter.BannerAd -> {
                2
            }

            is ItemHistoryAdapter.Item -> {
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

            is ItemHistoryAdapter.BannerAd -> {
                val bannerViewHolder = holder as BannerViewHolder
                // getNativeAd is called on every bind of a banner row, and the ad view and layout
                // params change only inside its callback.
                nativeAdManager.getNativeAd {
                    with(bannerViewHolder.binding) {
                        bindNativeAdView(root.context, it.nativeAd, nativeAdView)
                        // Requires rootLayout's parent to be a FrameLayout, or the cast throws
                        // ClassCastException.
                        val params = rootLayout.layoutParams as FrameLayout.LayoutParams

                        // Modify the parameters
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        // The pixel value from dpToPx is applied equally to all four sides.
                        val margin = 8.dpToPx()
                        params.setMargins(
                            margin, margin, margin, margin
                        )

                        // Apply the modified parameters back to the view
                        rootLayout.setLayoutParams(params)
                    }
                }
            }

            is ItemHistoryAdapter.Divider -> {
                // Dividers carry no data to bind; the cast just checks the holder type.
                holder as DividerViewHolder

            }


            is ItemHistoryAdapter.Item -> {
                val itemViewHolder = holder as ItemViewHolder
                // Both listeners capture this Translate, so each tap reports the one bound at this
                // position until the holder is rebound.
                val translateId = data.value
                with(itemViewHolder.binding) {
                    setTranslate(translateId)
                    actionButton.setOnClickListener { view -> onClick(view, translateId) }
                    root.setOnClickListener { onItemClick(translateId) }
                }
            }

            null -> {}
        }
    }




    private fun onItemClick(ctl: Translate) {
        itemClickListener?.onItemClick(ctl)
    }

    private fun onClick(view: View, ctl: Translate) {
        optionClickListener?.onOptionClick(view, ctl)
    }


}
