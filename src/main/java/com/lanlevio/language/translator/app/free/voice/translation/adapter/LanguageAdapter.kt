/*
 * A paged RecyclerView adapter that shows a language list mixed with section separators, dividers,
 * highlighted selected entries and native ad banners. getItemViewType returns a layout resource id
 * for each item kind, and onCreateViewHolder uses that same id both to pick the holder class and
 * to inflate its binding. onBindViewHolder then casts the holder back to the class that matches
 * the item. Taps and in-progress downloads are reported through three listener properties, which
 * must be assigned before any row is bound. updateOfflineState edits a row's language in place and
 * asks for a rebind, and diffCallback decides which rows survive a page update.
 */
package com.lanlevio.language.translator.app.free.voice.translation.adapter

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemLanguageAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemBannerRecyclerviewBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemLanguageDividerBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemLanguageItemBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemLanguageSelectedItemBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemLanguageSeparatorBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.dpToPx
import com.lanlevio.language.translator.app.free.voice.translation.utils.NativeAdManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.bindNativeAdView
import com.skydoves.bindables.binding

import timber.log.Timber

/**
 * selectable is passed as the premium flag to every plain language row, so all Item rows share one
 * value.
 */
class LanguageAdapter(
    private val selectable: Boolean,
    private val nativeAdManager: NativeAdManager
) : PagingDataAdapter<ItemLanguageAdapter, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Reading a lateinit property before it is assigned throws. This one is called while binding
     * any DOWNLOADING row, so it must be set before data is submitted.
     */
    lateinit var pendingDownloadListener: PendingDownloadListener
    lateinit var onItemClickListener: OnItemClickListener
    lateinit var onButtonClickListener: OnButtonClickListener

    /**
     * Sets offlineState on the language of an Item or SelectedItem row, then calls
     * notifyItemChanged so the row rebinds with the new state. If the position is out of range,
     * the exception is caught and printed, and nothing is notified.
     */
    fun updateOfflineState(position: Int, state: State) {
        try {
            val item = snapshot()[position]
            if (item is ItemLanguageAdapter.Item) {
                item.language.offlineState = state
            } else if (item is ItemLanguageAdapter.SelectedItem) {
                item.language.offlineState = state
            } else {
                Timber.d("Not update offline state")
            }
            // This runs for every row kind, including the ones that only logged in the else
            // branch.
            notifyItemChanged(position)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /**
     * The layout id doubles as the view type. peek reads the item without triggering a page load,
     * unlike getItem. A null item, which is a placeholder that has not loaded yet, throws here, so
     * the list only works when no placeholders reach this method.
     */
    override fun getItemViewType(position: Int): Int {
        return when (peek(position)) {
            is ItemLanguageAdapter.BannerAd -> R.layout.item_banner_recyclerview
            is ItemLanguageAdapter.Item -> R.layout.item_language_item
            is ItemLanguageAdapter.Divider -> R.layout.item_language_divider
            is ItemLanguageAdapter.Separator -> R.layout.item_language_separator
            is ItemLanguageAdapter.SelectedItem -> R.layout.item_language_selected_item
            null -> throw IllegalArgumentException("Unsupported view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem may also trigger loading of nearby pages.
        when (val item = getItem(position)) {
            is ItemLanguageAdapter.Separator -> (holder as SeparatorViewHolder).binding
                .setItem(item.title)
            is ItemLanguageAdapter.Divider -> holder as DividerViewHolder

            is ItemLanguageAdapter.Item -> (holder as ItemViewHolder).binding.let { binding ->
                val language = item.language
                binding.setItem(language)
                // Every plain row gets the adapter-wide selectable flag, whatever its language.
                binding.setIsPremium(selectable)
                // OnClickListener
                binding.root.setOnClickListener {
                    onItemClickListener.onItemClick(item.language)
                }
                binding.button.setOnClickListener {
                    // The position is read at tap time rather than captured at bind time, because
                    // the row may have moved since it was bound. NO_POSITION means the row is
                    // being removed, so the tap is ignored.
                    val currentPosition = holder.bindingAdapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        onButtonClickListener.onButtonClick(currentPosition, item.language)
                    }
                }
                if (item.language.offlineState == State.DOWNLOADING) {
                    // This fires on every bind of a downloading row, for example after scrolling
                    // back or after updateOfflineState. The listener can therefore receive the
                    // same language several times, and it gets the position from bind time.
                    pendingDownloadListener.onPendingDownload(position, item.language)
                }
            }

            is ItemLanguageAdapter.BannerAd -> {
                val nativeAdHolder = holder as NativeAdViewHolder
                // Each bind asks nativeAdManager for an ad, and the holder is filled inside the
                // callback rather than right away.
                nativeAdManager.getNativeAd { itemNativeAd ->
                    val binding = nativeAdHolder.binding
                    val nativeAd = itemNativeAd.nativeAd
                    Timber.d("banner ad is populated for $position")
                    bindNativeAdView(binding.root.context, nativeAd, binding.nativeAdView)
                    val constraintLayout = binding.rootLayout
                    // The cast assumes rootLayout sits inside a FrameLayout; any other parent
                    // throws ClassCastException. The row is sized to its content and given the
                    // same 8dp margin on all four sides.
                    constraintLayout.layoutParams = (constraintLayout.layoutParams as FrameLayout.LayoutParams)
                        .apply {
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                            8.dpToPx().let { p ->
                                setMargins(p, p, p, p)
                            }
                        }
                }
            }

            is ItemLanguageAdapter.SelectedItem -> (holder as SelectedItemViewHolder).binding
                .let { binding ->
                    val language = item.language
                    binding.setItem(language)
                    // OnClickListener
                    binding.button.setOnClickListener {
                        val currentPosition = holder.bindingAdapterPosition
                        if (currentPosition != RecyclerView.NO_POSITION) {
                            onButtonClickListener.onButtonClick(currentPosition, item.language)
                        }
                    }
                    if (item.language.offlineState == State.DOWNLOADING) {
                        pendingDownloadListener.onPendingDownload(position, item.language)
                    }
                }

            // A placeholder row is left unbound.
            null -> Unit
        }
    }

    /**
     * viewType is the layout id returned by getItemViewType. It is inflated with attachToParent
     * false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_banner_recyclerview -> NativeAdViewHolder(
                parent.binding(viewType, false)
            )

            R.layout.item_language_item -> ItemViewHolder(
                parent.binding(viewType, false)
            )
            R.layout.item_language_divider -> DividerViewHolder(
                parent.binding(viewType, false)
            )
            R.layout.item_language_separator -> SeparatorViewHolder(
                parent.binding(viewType, false)
            )
            R.layout.item_language_selected_item -> SelectedItemViewHolder(
                parent.binding(viewType, false)
            )
            else -> throw IllegalArgumentException("Unsupported view type")
        }
    }

    /**
     * The divider needs no data, so its binding is not kept as a property.
     */
    inner class DividerViewHolder(
        binding: ItemLanguageDividerBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class SeparatorViewHolder(
        val binding: ItemLanguageSeparatorBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class SelectedItemViewHolder(
        val binding: ItemLanguageSelectedItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class ItemViewHolder(
        val binding: ItemLanguageItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class NativeAdViewHolder(val binding: ItemBannerRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Contents are compared with ==, so the result depends on how each ItemLanguageAdapter
         * subtype defines equals.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ItemLanguageAdapter>() {
            override fun areContentsTheSame(oldItem: ItemLanguageAdapter, newItem: ItemLanguageAdapter) =
                oldItem == newItem

            // Two rows are the same item only when they share a subtype and that subtype's key:
            // title for Separator, languageId for Item and SelectedItem, id for BannerAd and
            // Divider. A language that turns from an Item into a SelectedItem therefore never
            // matches, and is animated as one removal plus one insertion.
            override fun areItemsTheSame(
                oldItem: ItemLanguageAdapter,
                newItem: ItemLanguageAdapter
            ) = ((oldItem is ItemLanguageAdapter.Separator && newItem is ItemLanguageAdapter.Separator && oldItem.title == newItem.title)
                    || (oldItem is ItemLanguageAdapter.Item && newItem is ItemLanguageAdapter.Item && oldItem.language.languageId == newItem.language.languageId)
                    || (oldItem is ItemLanguageAdapter.SelectedItem && newItem is ItemLanguageAdapter.SelectedItem && oldItem.language.languageId == newItem.language.languageId)
                    || (oldItem is ItemLanguageAdapter.BannerAd && newItem is ItemLanguageAdapter.BannerAd && oldItem.id == newItem.id)
                    || (oldItem is ItemLanguageAdapter.Divider && newItem is ItemLanguageAdapter.Divider && oldItem.id == newItem.id))
        }
    }

    /**
     * Only plain Item rows report whole-row taps; SelectedItem rows report only their button.
     */
    interface OnItemClickListener {
        fun onItemClick(language: Language)
    }

    interface OnButtonClickListener {
        /**
         * position is the adapter position of the row when its button was tapped.
         */
        fun onButtonClick(position: Int, language: Language)
    }

    interface PendingDownloadListener {
        /**
         * Called with the bind-time position for any Item or SelectedItem whose state is
         * DOWNLOADING when it is bound.
         */
        fun onPendingDownload(position: Int, language: Language)
    }
}
