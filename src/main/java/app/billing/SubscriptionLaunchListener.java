package app.billing;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.widget.a0_2;

import com.draberix.activities.billing.activity.SubscriptionActivity;

import payments.BillingResult;
import payments.SetupListener;

import runtime.ArchGlobals;

public final class SubscriptionLaunchListener implements SetupListener {
    public final a0_2 $launcher;

    public final Activity activity;
    public final String productId;

    public SubscriptionLaunchListener(a0_2 launcher, SubscriptionActivity subscriptionActivity, String str) {
        this.$launcher = launcher;
        this.activity = subscriptionActivity;
        this.productId = str;
    }

    @Override
    public final void onServiceDisconnected() {
        Toast.makeText((Context) this.$launcher.b, "Service Disconnected ", 0).show();
    }

    @Override
    public final void onSetupFinished(BillingResult billingResult) {
        ArchGlobals.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.responseCode == 0) {
            this.$launcher.j(this.activity, this.productId);
            return;
        }
        Toast.makeText((Context) this.$launcher.b, "Error connection: " + billingResult.debugMessage, 0).show();
    }
}
