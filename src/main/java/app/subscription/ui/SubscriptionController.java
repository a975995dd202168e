package app.subscription.ui;

import android.util.TypedValue;
import android.widget.LinearLayout;

import app.billing.BillingState;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.billing.activity.SubscriptionActivity;

import billing.OfferInfo;
import billing.PhaseInfo;
import billing.ProductInfo;
import collections.CollectionUtils;
import contract.SubsView;
import app.viewmodel.OfferPricing;
import ui.AppHelper;
import ui2.SubsBinding;
import util.ArchGlobals;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the subscription screen's binding and the purchased flags that the period toggle listeners
 * read.
 */
public final class SubscriptionController {
    public final SubsView subscriptionView;
    public final SubsBinding binding;
    public final List skus;
    public final AppHelper animationUtil;
    public boolean yearPurchased;
    public boolean monthPurchased;

    /**
     * subsView must be a SubscriptionActivity whose bindSubs is already set. Otherwise the cast
     * fails or throwUninitialized is called.
     */
    public SubscriptionController(SubsView subsView) {
        ArchGlobals.checkParameterNotNull(subsView, "iSubs");
        this.subscriptionView = subsView;
        SubsBinding subsBinding = ((SubscriptionActivity) subsView).bindSubs;
        if (subsBinding == null) {
            ArchGlobals.throwUninitialized("bindSubs");
            throw null;
        }
        this.binding = subsBinding;
        this.animationUtil = new AppHelper((SubscriptionActivity) subsView, 5);
        // skus is the same list object as BillingState.purchaseHistory; the assignment does not
        // copy it.
        this.skus = BillingState.purchaseHistory;
    }

    // Returns the value of the first pricing phase of the first offer, or a placeholder when missing
    public static String extractPhaseValue(ProductInfo productInfo) {
        PhaseInfo phaseInfo;
        ArrayList phases;
        ArrayList offers;
        OfferInfo offerInfo;
        String price;
        // A null at any step (product, offers, first offer, pricing, phases, first phase, price)
        // gives the same placeholder.
        if (productInfo != null && (offers = productInfo.offers) != null && (offerInfo = (OfferInfo) CollectionUtils.firstOrNull(offers)) != null) {
            OfferPricing offerPricing = offerInfo.pricing;
            if (offerPricing != null && (phases = offerPricing.phases) != null && (phaseInfo = (PhaseInfo) CollectionUtils.firstOrNull(phases)) != null && (price = phaseInfo.price) != null) {
                return price;
            }
            return "__.__/**";
        }
        return "__.__/**";
    }

    /**
     * Only ever applies purchased styling; a flag that is false undoes nothing. The flags are
     * checked independently, so both plans can show as activated.
     */
    public final void applyPurchasedState() {
        SubsBinding subsBinding = this.binding;
        if (this.yearPurchased) {
            subsBinding.checkYearly.setBackgroundResource(R.drawable.btn_subs_purchased);
            subsBinding.radioYearly.setText(R.string.pro_year_activated);
            subsBinding.yearlyInfo.setVisibility(8);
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
        // Same dp conversion as FeatureRowView, truncating toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ((SubscriptionActivity) subscriptionView).getResources().getDisplayMetrics());
    }

    public static void setTabSelected(LinearLayout linearLayout, boolean selected) {
        linearLayout.setBackgroundResource(selected ? R.drawable.btn_subs_selected : R.drawable.btn_subs_unselected);
    }
}
