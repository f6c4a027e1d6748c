/*
 * Carries subscription eligibility with an optional price string, an optional subscription
 * duration and an optional Qonversion trial duration, each of which may be null.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.model

import com.qonversion.android.sdk.dto.products.QTrialDuration

data class SubscriptionInfo(
    val isEligible: Boolean,
    val prettyPrice: String?,
    val subscriptionDuration: String?,
    val trialDuration: QTrialDuration?
)
