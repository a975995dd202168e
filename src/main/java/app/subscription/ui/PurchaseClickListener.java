/*
 * Click handler for the subscribe button that starts a subscription purchase for whichever plan
 * radio is checked. It reuses the session's billing client when that client reports ready.
 * Otherwise it builds a new BillingClient with the stored purchases listener and pending purchases
 * enabled, stores it in the session, and hands the launch to the SubscriptionLaunchListener given
 * to startConnection. The controller's view must be a SubscriptionActivity, because it is cast to
 * one before either path runs.
 */
package app.subscription.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.BillingSession;

import app.billing.SubscriptionLaunchListener;
import app.billing.SubscriptionPresenter;

import com.draberix.activities.billing.activity.SubscriptionActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseClickListener implements View.OnClickListener {
    public final SubscriptionController controller;
    public final BillingSession billingSession;
    public final PurchasesUpdatedListener purchasesListener;

    public PurchaseClickListener(SubscriptionController subscriptionController, BillingSession billingSession, SubscriptionPresenter purchasesUpdatedListener) {
        this.controller = subscriptionController;
        this.billingSession = billingSession;
        this.purchasesListener = purchasesUpdatedListener;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionController controller = this.controller;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        BillingSession billingSession = this.billingSession;
        Intrinsics.checkNotNullParameter(billingSession, "$purchaseSubs");
        PurchasesUpdatedListener billingListener = this.purchasesListener;
        Intrinsics.checkNotNullParameter(billingListener, "$purchasesUpdatedListener");
        // The yearly SKU is used only when the yearly radio is checked. In every other state,
        // including when neither radio is checked, the monthly SKU is sent.
        String sku = controller.binding.radioYearly.isChecked() ? "arch_subs_yearly" : "arch_subs_monthly";
        SubscriptionActivity activity = (SubscriptionActivity) controller.subscriptionView;
        // The session's client must be non-null here, because it is cast and queried before the
        // fallback below can run.
        if (((BillingClient) billingSession.client).isReady()) {
            billingSession.launchPurchase(activity, sku);
            return;
        }
        // Not connected yet: create a new client and launch the purchase once it is ready
        Context context = (Context) billingSession.context;
        // Without a stored context no client can be built, so the click fails with
        // IllegalArgumentException instead of starting a purchase.
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        BillingClient billingConnection = BillingClient.newBuilder(context).setListener(billingListener).enablePendingPurchases().build();
        // Replacing the session's client means the next click checks this new client's isReady().
        billingSession.client = billingConnection;
        // startConnection returns right away, so this method ends before any purchase screen
        // appears.
        billingConnection.startConnection(new SubscriptionLaunchListener(billingSession, activity, sku));
    }
}
