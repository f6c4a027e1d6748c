// Stand-in for the Qonversion SDK's configuration and error types, which are not served here; see
// Qonversion.kt. Hands on to nothing.
package com.qonversion.android.sdk.dto

enum class QLaunchMode { SubscriptionManagement }

enum class QEnvironment { Production }

enum class QonversionErrorCode { BillingUnavailable }

class QonversionError(val code: QonversionErrorCode, val description: String, val additionalMessage: String)
