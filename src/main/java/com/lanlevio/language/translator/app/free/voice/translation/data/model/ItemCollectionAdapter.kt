/*
 * Sealed set of row kinds for a collection list: banner ad, collection-with-count item, divider.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.model

sealed class ItemCollectionAdapter {
    data class BannerAd(val id: Int): ItemCollectionAdapter()
    data class Item(val ctl: CollectionTranslate): ItemCollectionAdapter()
    /**
     * Dividers left at the default id are all equal to each other, since a data class compares by
     * its id.
     */
    data class Divider(val id: Long = Long.MAX_VALUE) : ItemCollectionAdapter()
}
