/*
 * Reacts to billing-client connection events for one of two owners, chosen by kind: 0 means the
 * listener is a SubscriptionPresenter, and any other value means a BillingStatusChecker. When
 * setup succeeds, it asks the client for current subscription purchases and passes the answer to a
 * ResultCallback tagged for that owner. When setup fails or the service disconnects, it shows a
 * short toast, logs a line or refreshes the presenter's premium status. Each branch casts the
 * listener without checking, so the object passed in must match the kind.
 */
package app.billing;

import android.widget.Toast;

import callbacks.ResultCallback;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

import kotlin.jvm.internal.Intrinsics;

public final class BillingCallback implements BillingClientStateListener {
    /**
     * Picks the branch in both callbacks; a kind that does not match the listener's real class
     * ends in a ClassCastException.
     */
    public final int kind;

    public final PurchasesUpdatedListener listener;

    public BillingCallback(PurchasesUpdatedListener billingListener, int kind) {
        this.kind = kind;
        this.listener = billingListener;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        switch (this.kind) {
            case 0:
                // Only the presenter branch follows the toast with updatePremiumStatus; the status
                // checker just shows the message.
                Toast.makeText(((SubscriptionPresenter) this.listener).getActivity(), "Service Disconnected", Toast.LENGTH_SHORT).show();
                ((SubscriptionPresenter) this.listener).updatePremiumStatus();
                return;
            default:
                Toast.makeText(((BillingStatusChecker) this.listener).getContext(), "Service Disconnected", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                // Code 0 is the library's OK response; any other code skips the purchase query and
                // takes the failure path below.
                if (billingResult.getResponseCode() == 0) {
                    QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("subs").build();
                    SubscriptionPresenter subscriptionPresenter = (SubscriptionPresenter) this.listener;
                    // Tag 1 pairs the callback with the presenter, while the checker branch below
                    // passes 3 with its own owner.
                    subscriptionPresenter.getBillingClient().queryPurchasesAsync(params, new ResultCallback(1, subscriptionPresenter));
                    return;
                }
                ((SubscriptionPresenter) this.listener).updatePremiumStatus();
                return;
            default:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.getResponseCode() == 0) {
                    QueryPurchasesParams params2 = QueryPurchasesParams.newBuilder().setProductType("subs").build();
                    BillingStatusChecker billingStatusChecker = (BillingStatusChecker) this.listener;
                    billingStatusChecker.getBillingClient().queryPurchasesAsync(params2, new ResultCallback(3, billingStatusChecker));
                    return;
                }
                // The checker only logs the failure; nothing here retries the connection.
                System.out.println("* no connection BillingPurchaseStatus");
                return;
        }
    }
}
