package app.billing;

import android.widget.Toast;

import callbacks.ResultCallback;

import payments.BillingListener;
import payments.BillingResult;
import payments.QueryParams;
import payments.SetupListener;

import runtime.ArchGlobals;

public final class BillingCallback implements SetupListener {
    public final int kind;

    public final BillingListener listener;

    public BillingCallback(BillingListener billingListener, int kind) {
        this.kind = kind;
        this.listener = billingListener;
    }

    @Override
    public final void onServiceDisconnected() {
        switch (this.kind) {
            case 0:
                Toast.makeText(((SubscriptionPresenter) this.listener).activity, "Service Disconnected", 0).show();
                ((SubscriptionPresenter) this.listener).updatePremiumStatus();
                return;
            default:
                Toast.makeText(((BillingStatusChecker) this.listener).context, "Service Disconnected", 0).show();
                return;
        }
    }

    @Override
    public final void onSetupFinished(BillingResult billingResult) {
        switch (this.kind) {
            case 0:
                ArchGlobals.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.responseCode == 0) {
                    QueryParams builder = new QueryParams(2);
                    builder.productType = "subs";
                    QueryParams params = builder.build();
                    SubscriptionPresenter subscriptionPresenter = (SubscriptionPresenter) this.listener;
                    subscriptionPresenter.billingClient.queryPurchasesAsync(params, new ResultCallback(1, subscriptionPresenter));
                    return;
                }
                ((SubscriptionPresenter) this.listener).updatePremiumStatus();
                return;
            default:
                ArchGlobals.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.responseCode == 0) {
                    QueryParams builder2 = new QueryParams(2);
                    builder2.productType = "subs";
                    QueryParams params2 = builder2.build();
                    BillingStatusChecker billingStatusChecker = (BillingStatusChecker) this.listener;
                    billingStatusChecker.billingClient.queryPurchasesAsync(params2, new ResultCallback(3, billingStatusChecker));
                    return;
                }
                System.out.println("* no connection BillingPurchaseStatus");
                return;
        }
    }
}
