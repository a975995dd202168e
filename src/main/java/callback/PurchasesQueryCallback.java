/*
 * Handles the answer to the owned-purchases query. When the response is OK and lists at least one
 * purchase, the list and the session's billing client go to the session's purchase processor; any
 * other answer is dropped.
 */
package callback;

import androidx.activity.result.d_2;
import androidx.appcompat.widget.BillingSession;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.Purchase;

import java.util.List;

/** Kind 2: after "already owned", hands the owned purchases to the session's purchase processor. */
public final class PurchasesQueryCallback implements PurchasesResponseListener {
    public final int kind;
    public final BillingSession session;

    public PurchasesQueryCallback(int kind, BillingSession session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // A null or empty list skips the processor, so it is only called with purchases to handle.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
            ((d_2) this.session.c_3).p(purchases, (BillingClient) this.session.b);
        }
    }
}
