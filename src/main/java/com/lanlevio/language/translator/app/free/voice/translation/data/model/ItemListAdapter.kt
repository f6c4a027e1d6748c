/*
 * Sealed row types for one list that mixes dividers, language entries and banner ads, so a `when`
 * over them must cover all three.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.model

sealed interface ItemListAdapter {
    data class Divider(val id: Long = Long.MAX_VALUE) : ItemListAdapter
    data class Item(val value: Language) : ItemListAdapter
    data class BannerAd(val id: Int) : ItemListAdapter
}
