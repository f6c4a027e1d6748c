// Stand-in for the Qonversion SDK's trial eligibility, which is not served here; see Qonversion.kt.
// Hands on to nothing.
package com.qonversion.android.sdk.dto.eligibility

enum class QIntroEligibilityStatus { Eligible, Ineligible }

class QEligibility(val status: QIntroEligibilityStatus)
