/*
 * Handles the answer to the owned-purchases query for two callers, chosen by kind; a non-OK
 * response ends the call with nothing done. Kind 1 treats the owner as the subscription presenter.
 * It hands any purchases to the presenter's purchase launcher, then asks for the subscription
 * details. Every other kind treats the owner as the startup status checker. It records, for each
 * subscription SKU, whether a verified purchase is held, then records the overall premium flag.
 */
package callbacks;

import androidx.activity.result.d_2;

import app.billing.BillingStatusChecker;
import app.billing.SubscriptionPresenter;
import app.billing.SubscriptionState;
import app.common.ArchGlobals;

import billing.BillingBase;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.List;

import ui.AppHelper;

/**
 * Answers to the owned-purchases query. Kind 1: the subscription screen hands the purchases to its
 * processor and loads the plans' details. Kind 3: the startup check stores which plans are owned.
 */
public final class ResultCallback implements PurchasesResponseListener {
    public final int kind;
    /**
     * Its type depends on kind: a SubscriptionPresenter for 1, a BillingStatusChecker otherwise; a
     * mismatch throws ClassCastException at the cast.
     */
    public final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        switch (this.kind) {
            case 1: {
                SubscriptionPresenter presenter = (SubscriptionPresenter) this.owner;
                if (purchases != null && !purchases.isEmpty()) {
                    presenter.getPurchaseLauncher().p(purchases, presenter.getBillingClient());
                }
                // This runs whether or not purchases came back, so the plans' details load even
                // when nothing is owned.
                AppHelper.querySubscriptions(presenter.getBillingClient());
                return;
            }
            default: {
                d_2 store = ((BillingStatusChecker) this.owner).getPrefsLauncher();
                boolean premium = false;
                for (String productId : SubscriptionState.subscriptionSkus) {
                    boolean owned = ownsVerified(purchases, productId);
                    store.s(productId, owned);
                    // Premium turns true as soon as any SKU is owned; with no SKUs it stays false.
                    premium |= owned;
                }
                store.t(premium);
                ArchGlobals.premiumUnlocked = premium;
                return;
            }
        }
    }

    /** Whether a purchased (not pending) purchase of productId passes the app's purchase check. */
    private static boolean ownsVerified(List<Purchase> purchases, String productId) {
        if (purchases == null) {
            return false;
        }
        for (Purchase purchase : purchases) {
            // State 1 is the billing library's PURCHASED state, so pending purchases are skipped;
            // a purchase can list several products, hence contains.
            if (purchase.getProducts().contains(productId) && purchase.getPurchaseState() == 1) {
                try {
                    if (BillingBase.verifyPurchase(purchase.getOriginalJson(), purchase.getSignature())) {
                        return true;
                    }
                } catch (IOException e) {
                    // A failed check counts as not owned.
                }
            }
        }
        return false;
    }
}
