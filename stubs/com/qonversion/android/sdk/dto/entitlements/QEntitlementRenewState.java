// Stand-in for the Qonversion SDK's entitlement renew state, which is not served here; see
// Qonversion.kt. Hands on to nothing.
package com.qonversion.android.sdk.dto.entitlements;

public enum QEntitlementRenewState { WillRenew, Canceled, BillingIssue }
