// Stand-in for the Qonversion SDK's product types, which are not served here; see Qonversion.kt.
// Hands on to nothing.
package com.qonversion.android.sdk.dto.products

enum class QProductDuration { Week, Month, Year }

enum class QTrialDuration { ThreeDays, Week, TwoWeeks, Month, TwoMonths, ThreeMonths, SixMonths, Year }

/** [skuDetail] is the product's catalogue entry as read. */
class QProduct(
    val qonversionID: String,
    val storeID: String,
    val type: String,
    val duration: QProductDuration?,
    val trialDuration: QTrialDuration?,
    val prettyPrice: String,
    val skuDetail: String
)
