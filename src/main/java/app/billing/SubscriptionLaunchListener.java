/*
 * Defers a launcher call until the billing connection is ready: an OK setup passes the stored
 * activity and product id to the launcher's j method. Otherwise it shows a toast with the
 * library's debug message, and the launcher's b field serves as the Context for every toast.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.widget.BillingSession;

import com.draberix.activities.billing.activity.SubscriptionActivity;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionLaunchListener implements BillingClientStateListener {
    public final BillingSession $launcher;

    public final Activity activity;
    public final String productId;

    public SubscriptionLaunchListener(BillingSession launcher, SubscriptionActivity subscriptionActivity, String str) {
        this.$launcher = launcher;
        this.activity = subscriptionActivity;
        this.productId = str;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // A disconnect only shows a toast; nothing here reconnects or retries.
        Toast.makeText((Context) this.$launcher.b, "Service Disconnected ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Code 0 is the library's OK response; any other code ends in the error toast below.
        if (billingResult.getResponseCode() == 0) {
            this.$launcher.j(this.activity, this.productId);
            return;
        }
        Toast.makeText((Context) this.$launcher.b, "Error connection: " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
    }
}
