package app.subscription.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.BillingSession;

import app.billing.SubscriptionLaunchListener;
import app.billing.SubscriptionPresenter;

import com.draberix.activities.billing.activity.SubscriptionActivity;

import billing.BillingConnection;
import billing.BillingListener;
import core.Animatable;
import util.ArchGlobals;

/**
 * Starts the purchase for whichever plan radio is checked. If the billing client is not ready, it
 * connects first.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final SubscriptionController controller;
    public final BillingSession billingSession;
    public final BillingListener purchasesListener;

    public PurchaseClickListener(SubscriptionController subscriptionController, BillingSession billingSession, SubscriptionPresenter purchasesUpdatedListener) {
        this.controller = subscriptionController;
        this.billingSession = billingSession;
        this.purchasesListener = purchasesUpdatedListener;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionController controller = this.controller;
        ArchGlobals.checkParameterNotNull(controller, "this$0");
        BillingSession billingSession = this.billingSession;
        ArchGlobals.checkParameterNotNull(billingSession, "$purchaseSubs");
        BillingListener billingListener = this.purchasesListener;
        ArchGlobals.checkParameterNotNull(billingListener, "$purchasesUpdatedListener");
        // Only the yearly radio selects the yearly product; anything else, including neither radio
        // checked, buys monthly.
        String sku = controller.binding.radioYearly.isChecked() ? "arch_subs_yearly" : "arch_subs_monthly";
        SubscriptionActivity activity = (SubscriptionActivity) controller.subscriptionView;
        if (((Animatable) billingSession.client).isReady()) {
            billingSession.launchPurchase(activity, sku);
            return;
        }
        // Not connected yet: create a new client and launch the purchase once it is ready
        Context context = (Context) billingSession.context;
        // Fails before any client is built when the session holds no context.
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        BillingConnection billingConnection = new BillingConnection(context, billingListener);
        // The new connection replaces the session's client before connecting, so the next click
        // tests readiness on this client.
        billingSession.client = billingConnection;
        billingConnection.connect(new SubscriptionLaunchListener(billingSession, activity, sku));
    }
}
