package com.lanlevio.language.translator.app.free.voice.translation.extension

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators

// Inserts the item built by adb after every 13th position.
fun PagingData<Any>.addBannerAds(
    isNoAds: Boolean,
    adb: (counter: Int) -> Any?
): PagingData<Any> {
    if (isNoAds) return this
    // The counter counts generator calls, not items, and persists across page loads, so numbering
    // continues between pages.
    var counter = 0
    return this.insertSeparators(
        terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE
    ) { before: Any?, after: Any? ->
        counter++
        return@insertSeparators if (counter % 13 == 0) {
            // A null from adb inserts nothing at that slot.
            adb(counter)
        } else null
    }
}

// Inserts the item built by adb after the firstAd-th position, then every everyAd positions,
// and at the end of a list shorter than firstAd.
fun <T : Any> PagingData<T>.addInitialBannerAds(
    isNoAds: Boolean,
    adb: (counter: Int) -> T?
): PagingData<T> {
    if (isNoAds) return this
    // Shared across all pages; each generator call advances it by one.
    var counter = 0
    val everyAd = 10
    val firstAd = 5
    // Ads go at counts 5, 15, 25 and so on; a list ending before count 5 gets one at its end.
    return this.insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { before: T?, after: T? ->
        counter++
        val shouldAdd = counter == firstAd || (before != null && after == null && counter < firstAd) || ((counter - firstAd) % everyAd == 0 && counter > firstAd)
        // Добавляем первый баннер после firstAd элементов, потом каждые everyAd элементов
        return@insertSeparators if (shouldAdd) {
            adb(counter)
        } else null
    }
}
