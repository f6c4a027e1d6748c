/*
 * Sealed row kinds for a language list: titled separator, banner ad, a language item, a selected
 * language item and divider.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.model

sealed interface ItemLanguageAdapter {
    data class Separator(val title: String) : ItemLanguageAdapter
    data class BannerAd(val id: Int): ItemLanguageAdapter
    data class Item(val language: Language): ItemLanguageAdapter
    /**
     * Carries the same payload type as Item, so the two differ only by class and a when can branch
     * on selection.
     */
    data class SelectedItem(val language: Language): ItemLanguageAdapter
    data class Divider(val id: Long = Long.MAX_VALUE) : ItemLanguageAdapter
}
