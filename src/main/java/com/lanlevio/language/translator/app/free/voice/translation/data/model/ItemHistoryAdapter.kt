/*
 * Sealed row kinds for a history list: banner ad, one Translate item, divider.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.model

sealed interface ItemHistoryAdapter {
    data class BannerAd(val id: Int): ItemHistoryAdapter
    data class Item(val value: Translate): ItemHistoryAdapter
    /**
     * Dividers built without an id share Long.MAX_VALUE, so they compare equal.
     */
    data class Divider(val id: Long = Long.MAX_VALUE) : ItemHistoryAdapter
}
