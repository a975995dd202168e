/*
 * Holds the state and helpers that the subscription screen's click handlers share: the screen
 * binding, an AppHelper for animations, the purchase list, and two flags for whether the yearly
 * and monthly plans are owned. PeriodToggleListener and PurchaseClickListener reach the binding
 * and flags through this object. applyPurchasedState turns the flags into purchased styling, and
 * setTabSelected swaps a tab's background. The view passed in must be a SubscriptionActivity whose
 * bindSubs is already set, because the constructor casts to that type and reads the binding at
 * once.
 */
package app.subscription.ui;

import android.util.TypedValue;
import android.widget.LinearLayout;

import app.billing.SubscriptionState;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.billing.activity.SubscriptionActivity;

import com.android.billingclient.api.ProductDetails;

import contract.SubsView;
import kotlin.collections.CollectionsKt;
import ui.AppHelper;
import ui2.SubsBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SubscriptionController {
    public final SubsView subscriptionView;
    public final SubsBinding binding;
    public final List skus;
    public final AppHelper animationUtil;
    /**
     * Both flags default to false. They drive applyPurchasedState's styling and decide whether the
     * subscribe button is enabled after a plan switch.
     */
    public boolean yearPurchased;
    public boolean monthPurchased;

    public SubscriptionController(SubsView subsView) {
        Intrinsics.checkNotNullParameter(subsView, "iSubs");
        this.subscriptionView = subsView;
        SubsBinding subsBinding = ((SubscriptionActivity) subsView).bindSubs;
        // If bindSubs is unset, construction fails here with UninitializedPropertyAccessException.
        // The throw null after it is never reached, because that call always throws.
        if (subsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindSubs");
            throw null;
        }
        this.binding = subsBinding;
        this.animationUtil = new AppHelper((SubscriptionActivity) subsView, 5);
        // skus is the same list object as SubscriptionState.purchaseHistory at construction; the
        // assignment does not copy it, and a list that arrives later is not seen here.
        this.skus = SubscriptionState.purchaseHistory;
    }

    // Returns the value of the first pricing phase of the first offer, or a placeholder when missing
    public static String extractPhaseValue(ProductDetails productInfo) {
        ProductDetails.PricingPhase phaseInfo;
        List<ProductDetails.PricingPhase> phases;
        List<ProductDetails.SubscriptionOfferDetails> offers;
        ProductDetails.SubscriptionOfferDetails offerInfo;
        String price;
        // firstOrNull returns null for an empty list, so a product with no offers takes the same
        // placeholder path as a null product.
        if (productInfo != null && (offers = productInfo.getSubscriptionOfferDetails()) != null && (offerInfo = CollectionsKt.firstOrNull(offers)) != null) {
            ProductDetails.PricingPhases offerPricing = offerInfo.getPricingPhases();
            // Any missing link after the first offer gives the same placeholder: no pricing phases
            // object, a null or empty phase list, or no formatted price.
            if (offerPricing != null && (phases = offerPricing.getPricingPhaseList()) != null && (phaseInfo = CollectionsKt.firstOrNull(phases)) != null && (price = phaseInfo.getFormattedPrice()) != null) {
                return price;
            }
            return "__.__/**";
        }
        return "__.__/**";
    }

    /**
     * This only adds purchased styling. A false flag leaves that plan's views untouched, so the
     * method cannot undo an earlier call.
     */
    public final void applyPurchasedState() {
        SubsBinding subsBinding = this.binding;
        if (this.yearPurchased) {
            subsBinding.checkYearly.setBackgroundResource(R.drawable.btn_subs_purchased);
            subsBinding.radioYearly.setText(R.string.pro_year_activated);
            subsBinding.yearlyInfo.setVisibility(8);
            // The plan text is hidden only for a yearly purchase; a monthly purchase leaves it as
            // it is.
            subsBinding.planText.setVisibility(8);
        }
        if (this.monthPurchased) {
            subsBinding.checkMonthly.setBackgroundResource(R.drawable.btn_subs_purchased);
            subsBinding.radioMonthly.setText(R.string.pro_month_activated);
            subsBinding.monthlyInfo.setVisibility(8);
        }
    }

    public final int dpToPx(float dp) {
        SubsView subscriptionView = this.subscriptionView;
        // The cast truncates toward zero, so 10.5dp at density 1.0 gives 10 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ((SubscriptionActivity) subscriptionView).getResources().getDisplayMetrics());
    }

    public static void setTabSelected(LinearLayout linearLayout, boolean selected) {
        // Only the background changes here; callers set the radio check state separately.
        linearLayout.setBackgroundResource(selected ? R.drawable.btn_subs_selected : R.drawable.btn_subs_unselected);
    }
}
