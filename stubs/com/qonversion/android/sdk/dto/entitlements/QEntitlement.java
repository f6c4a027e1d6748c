// Stand-in for the Qonversion SDK's entitlement, which is not served here; see Qonversion.kt. Java, so
// that Kotlin callers can read both `isActive` and `isActive()`. Hands on to nothing.
package com.qonversion.android.sdk.dto.entitlements;

public final class QEntitlement {
    private final boolean active;
    private final QEntitlementRenewState renewState;

    public QEntitlement(boolean active, QEntitlementRenewState renewState) {
        this.active = active;
        this.renewState = renewState;
    }

    public boolean isActive() {
        return active;
    }

    public QEntitlementRenewState getRenewState() {
        return renewState;
    }
}
