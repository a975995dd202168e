/*
 * Launches a subscription purchase through a Play Billing client. The constructor sorts its two
 * arguments by type. If the first is a Context, the second is the client; otherwise the first is
 * the client. Fields b and c_3 always keep both raw arguments. j forwards to launchPurchase, which
 * looks the product up in the shared SubscriptionState list.
 */
package androidx.appcompat.widget;

import android.app.Activity;
import android.content.Context;

import app.billing.SubscriptionState;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.Collections;
import java.util.List;

/**
 * The subscription screen's billing session. Built as (context, client) to launch purchases, or
 * as (client, purchase processor) to hand owned purchases on.
 */
public final class BillingSession {
    public Object b;
    public Object c_3;
    public Object context;
    public Object client;

    public BillingSession(Object first, Object second) {
        this.b = first;
        this.c_3 = second;
        // Only a Context as the first argument sets context. Otherwise context stays null and the
        // second argument is kept only in c_3.
        if (first instanceof Context) {
            this.context = first;
            this.client = second;
        } else {
            this.client = first;
        }
    }

    public final void j(Activity activity, String productId) {
        launchPurchase(activity, productId);
    }

    /** Launches the purchase of productId with the first offer of its loaded product details. */
    public final void launchPurchase(Activity activity, String productId) {
        // The list is read from SubscriptionState on every call. While it is null nothing
        // launches, and every item must be a ProductDetails or the cast throws.
        List details = SubscriptionState.purchaseHistory;
        if (details == null) {
            return;
        }
        for (Object item : details) {
            ProductDetails productDetails = (ProductDetails) item;
            List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
            // A matching product whose offer list is null or empty is skipped, so nothing launches
            // if only such entries match. For a match, the first offer's token is used.
            if (productDetails.getProductId().equals(productId) && offers != null && !offers.isEmpty()) {
                BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offers.get(0).getOfferToken())
                        .build();
                ((BillingClient) this.client).launchBillingFlow(activity,
                        BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params)).build());
                // Returning after the first match means later duplicates of the same product id
                // are never launched.
                return;
            }
        }
    }
}
