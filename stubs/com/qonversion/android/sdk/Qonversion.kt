// Stand-in for the Qonversion billing SDK (com.qonversion.android.sdk), which is not served here. It
// hands on to nothing: it reads its products from catalogue.json beside it on the class path and
// answers unpaid (no active entitlement, purchases fail as billing is unavailable). Callbacks are
// posted to the main looper.
package com.qonversion.android.sdk

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.qonversion.android.sdk.dto.QEnvironment
import com.qonversion.android.sdk.dto.QLaunchMode
import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.dto.QonversionErrorCode
import com.qonversion.android.sdk.dto.eligibility.QEligibility
import com.qonversion.android.sdk.dto.eligibility.QIntroEligibilityStatus
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.dto.entitlements.QEntitlementRenewState
import com.qonversion.android.sdk.dto.offerings.QOffering
import com.qonversion.android.sdk.dto.offerings.QOfferings
import com.qonversion.android.sdk.dto.products.QProduct
import com.qonversion.android.sdk.dto.products.QProductDuration
import com.qonversion.android.sdk.dto.products.QTrialDuration
import com.qonversion.android.sdk.listeners.QonversionEligibilityCallback
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback
import com.qonversion.android.sdk.listeners.QonversionOfferingsCallback
import org.json.JSONObject

/**
 * Builds one Qonversion from the bundled catalogue at each initialize, replacing the previous
 * instance. Its entitlements start empty and change only through grantEntitlementForTest, so
 * checkEntitlements and restore report nothing active until a test grants one, unlike the public
 * SDK, which gets entitlements from store purchases.
 */
class QonversionConfig private constructor(
    val context: Context,
    val projectKey: String,
    val launchMode: QLaunchMode,
    val environment: QEnvironment
) {
    class Builder(private val context: Context, private val projectKey: String, private val launchMode: QLaunchMode) {
        private var environment = QEnvironment.Production

        fun setEnvironment(environment: QEnvironment) = apply { this.environment = environment }

        fun build() = QonversionConfig(context, projectKey, launchMode, environment)
    }
}

class Qonversion private constructor(private val products: List<QProduct>) {
    private val entitlements = mutableMapOf<String, QEntitlement>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun checkEntitlements(callback: QonversionEntitlementsCallback) {
        post { callback.onSuccess(entitlements.toMap()) }
    }

    fun restore(callback: QonversionEntitlementsCallback) = checkEntitlements(callback)

    fun offerings(callback: QonversionOfferingsCallback) {
        post { callback.onSuccess(QOfferings(QOffering(products))) }
    }

    /**
     * Every purchase fails with BillingUnavailable and no Play purchase screen ever opens, unlike
     * the public SDK.
     */
    fun purchase(activity: Activity, product: QProduct, callback: QonversionEntitlementsCallback) {
        post {
            callback.onError(QonversionError(QonversionErrorCode.BillingUnavailable,
                "Billing is unavailable", "${product.storeID} cannot be bought here"))
        }
    }

    /** A catalogue product with a trial is eligible for it; ids not in the catalogue are left out. */
    fun checkTrialIntroEligibility(productIds: List<String>, callback: QonversionEligibilityCallback) {
        post {
            callback.onSuccess(products.filter { it.qonversionID in productIds }.associate {
                it.qonversionID to QEligibility(
                    if (it.trialDuration != null) QIntroEligibilityStatus.Eligible else QIntroEligibilityStatus.Ineligible)
            })
        }
    }

    private fun post(block: () -> Unit) {
        mainHandler.post(block)
    }

    companion object {
        private var instance: Qonversion? = null

        val shared: Qonversion get() = instance ?: error("Qonversion.initialize has not been called")
        val sharedInstance: Qonversion get() = shared

        fun initialize(config: QonversionConfig): Qonversion = Qonversion(loadCatalogue()).also { instance = it }

        /**
         * Makes the entitlement [id] active for the current instance until the next initialize.
         * Only tests call this; no app code may.
         */
        fun grantEntitlementForTest(id: String) {
            shared.entitlements[id] = QEntitlement(true, QEntitlementRenewState.WillRenew)
        }

        private fun loadCatalogue(): List<QProduct> {
            val text = Qonversion::class.java.getResourceAsStream("catalogue.json")!!.reader().use { it.readText() }
            val products = JSONObject(text).getJSONObject("main").getJSONArray("products")
            return (0 until products.length()).map { i ->
                val p = products.getJSONObject(i)
                QProduct(p.getString("qonversionID"), p.getString("storeID"), p.getString("type"),
                    if (p.has("duration")) QProductDuration.valueOf(p.getString("duration")) else null,
                    if (p.has("trialDuration")) QTrialDuration.valueOf(p.getString("trialDuration")) else null,
                    p.getString("prettyPrice"), p.toString())
            }
        }
    }
}
