// Stand-in for the Qonversion SDK's offerings, which are not served here; see Qonversion.kt. Hands on
// to nothing.
package com.qonversion.android.sdk.dto.offerings

import com.qonversion.android.sdk.dto.products.QProduct

class QOffering(val products: List<QProduct>)

class QOfferings(val main: QOffering?)
