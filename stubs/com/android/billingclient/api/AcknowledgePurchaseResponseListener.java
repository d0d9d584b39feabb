// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (no registry serves Play Billing).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
