/*
 * Fills the purchases-listener slot of the splash's billing client; onPurchasesUpdated reads
 * neither its result nor its list.
 */
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * The splash billing client's purchases listener (kind 29). The splash buys nothing (purchases are made on the
 * premium screen, whose client has its own listener), so no update comes here.
 */
public final class SplashPurchasesListener implements PurchasesUpdatedListener {
    public final int kind;

    public SplashPurchasesListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
    }
}
