/*
 * Click handler for the monthly and yearly plan tabs of the subscription screen. The mode chosen
 * at construction sets the direction: 0 switches from monthly to yearly, and any other value
 * switches from yearly to monthly. A click acts only while the other plan is checked, so tapping
 * the plan already selected does nothing. Each switch flips both radios, swaps the tab
 * backgrounds, updates the info views and plan text, and reapplies the controller's purchased
 * styling. It then slides both tabs through AppHelper.animateLayout and enables subscribing only
 * when the newly chosen plan is not already bought.
 */
package app.subscription.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.billing.SubscriptionState;

import layout.SlideAnimationParams;
import ui.AppHelper;
import ui2.SubsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodToggleListener implements View.OnClickListener {
    public final int mode;
    public final SubscriptionController controller;

    public PeriodToggleListener(SubscriptionController subscriptionController, int mode) {
        this.mode = mode;
        this.controller = subscriptionController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SubscriptionController subscriptionController = this.controller;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(subscriptionController, "this$0");
                SubsBinding subsBinding = subscriptionController.binding;
                // The monthly radio is treated as the current selection. If yearly is already
                // checked, the click returns without touching the UI.
                if (subsBinding.radioMonthly.isChecked()) {
                    subsBinding.radioMonthly.setChecked(false);
                    subsBinding.radioYearly.setChecked(true);
                    LinearLayout linearLayout = subsBinding.checkMonthly;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "bindSubs.checkMonthly");
                    SubscriptionController.setTabSelected(linearLayout, false);
                    LinearLayout linearLayout2 = subsBinding.checkYearly;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "bindSubs.checkYearly");
                    SubscriptionController.setTabSelected(linearLayout2, true);
                    // 0 is View.VISIBLE and 8 is View.GONE, so the yearly extra and info rows
                    // appear and the monthly info row is removed from the layout.
                    subsBinding.yearlyExtra.setVisibility(0);
                    subsBinding.yearlyInfo.setVisibility(0);
                    subsBinding.monthlyInfo.setVisibility(8);
                    // planText shows SubscriptionState.yearlyPerMonthText here and yearlyPriceText in
                    // the monthly branch.
                    subsBinding.planText.setText(SubscriptionState.yearlyPerMonthText);
                    // This runs after the visibility changes above so that, when a plan is already
                    // purchased, its info row (and, for yearly, the plan text) is hidden again
                    // instead of staying visible after the switch.
                    subscriptionController.applyPurchasedState();
                    // Both params use the measured sizes of the two tabs. The heights swap between
                    // the two params, and half the width difference goes in the third slot for the
                    // yearly tab and in the fourth slot for the monthly tab. With a 300 px monthly
                    // tab and a 200 px yearly tab, that offset is (300 - 200) / 2 = 50, using
                    // integer division.
                    SlideAnimationParams slideAnimationParams = new SlideAnimationParams(linearLayout2.getMeasuredHeight(), linearLayout.getMeasuredHeight(), (linearLayout.getMeasuredWidth() - linearLayout2.getMeasuredWidth()) / 2, 0);
                    AppHelper animationUtil = subscriptionController.animationUtil;
                    SlideAnimationParams slideAnimationParams2 = new SlideAnimationParams(linearLayout.getMeasuredHeight(), linearLayout2.getMeasuredHeight(), 0, (linearLayout.getMeasuredWidth() - linearLayout2.getMeasuredWidth()) / 2);
                    animationUtil.getClass();
                    AppHelper.animateLayout(linearLayout2, slideAnimationParams);
                    AppHelper.animateLayout(linearLayout, slideAnimationParams2);
                    // Subscribing stays disabled while the yearly plan is already purchased.
                    subsBinding.buttonSubscribe.setEnabled(!subscriptionController.yearPurchased);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(subscriptionController, "this$0");
                SubsBinding subsBinding2 = subscriptionController.binding;
                // This mirrors the monthly-to-yearly branch and acts only while yearly is checked.
                if (subsBinding2.radioYearly.isChecked()) {
                    subsBinding2.radioMonthly.setChecked(true);
                    subsBinding2.radioYearly.setChecked(false);
                    LinearLayout linearLayout3 = subsBinding2.checkMonthly;
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "bindSubs.checkMonthly");
                    SubscriptionController.setTabSelected(linearLayout3, true);
                    LinearLayout linearLayout4 = subsBinding2.checkYearly;
                    Intrinsics.checkNotNullExpressionValue(linearLayout4, "bindSubs.checkYearly");
                    SubscriptionController.setTabSelected(linearLayout4, false);
                    // Yearly info is hidden and monthly info shown before applyPurchasedState
                    // runs, for the same ordering reason as in the other branch.
                    subsBinding2.yearlyInfo.setVisibility(8);
                    subsBinding2.monthlyInfo.setVisibility(0);
                    subsBinding2.planText.setText(SubscriptionState.yearlyPriceText);
                    subscriptionController.applyPurchasedState();
                    // The offsets mirror the other branch. Half of (yearly width - monthly width)
                    // goes in the fourth slot for the yearly tab and in the third slot for the
                    // monthly tab.
                    SlideAnimationParams slideAnimationParams3 = new SlideAnimationParams(linearLayout4.getMeasuredHeight(), linearLayout3.getMeasuredHeight(), 0, (linearLayout4.getMeasuredWidth() - linearLayout3.getMeasuredWidth()) / 2);
                    AppHelper animationUtil2 = subscriptionController.animationUtil;
                    SlideAnimationParams slideAnimationParams4 = new SlideAnimationParams(linearLayout3.getMeasuredHeight(), linearLayout4.getMeasuredHeight(), (linearLayout4.getMeasuredWidth() - linearLayout3.getMeasuredWidth()) / 2, 0);
                    animationUtil2.getClass();
                    AppHelper.animateLayout(linearLayout4, slideAnimationParams3);
                    AppHelper.animateLayout(linearLayout3, slideAnimationParams4);
                    // Subscribing stays disabled while the monthly plan is already purchased.
                    subsBinding2.buttonSubscribe.setEnabled(!subscriptionController.monthPurchased);
                    return;
                }
                return;
        }
    }
}
