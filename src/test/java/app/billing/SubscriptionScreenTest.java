/*
 * Opens the subscription screen under Robolectric and checks the prices it shows for both plans
 * and switching between the plans. It also checks that a purchase ends cancelled and that an owned
 * purchase is rejected by the check. Owned purchases are set through a static hook on the billing
 * client and emptied after every test.
 */
package app.billing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.common.Animatable;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.draberix.activities.billing.activity.SubscriptionActivity;
import java.time.Duration;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import ui2.SubsBinding;

/** The subscription screen on the billing stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionScreenTest {
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the screen and waits out the presenter's polling for the product details. */
    static SubscriptionActivity open() {
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        // Five 1200 ms steps advance 6000 ms of simulated time in all.
        for (int i = 0; i < 5; i++) { idle(1200); }
        return activity;
    }

    @After
    public void ownNothing() {
        // The owned-purchase list is static, so it is emptied after each test to keep one test's
        // purchase out of the next.
        BillingClientImpl.setOwnedPurchasesForTest(Collections.emptyList());
    }

    @Test
    public void showsBothPlansWithPerMonthAndPerYearFigures() {
        SubsBinding b = open().bindSubs;
        assertEquals("$19.99", b.yearlyPrice.getText().toString());
        assertEquals("$1.99", b.monthlyPrice.getText().toString());
        // The per-month figure of the yearly plan is 19.99 / 12 = 1.6658…, shown as 1.67. The
        // per-year figure of the monthly plan is 1.99 × 12 = 23.88.
        assertEquals("$1.67/mo", b.planText.getText().toString());
        assertEquals("23.88", b.monthlyPerYear.getText().toString());
    }

    @Test
    public void togglesBetweenTheMonthlyAndYearlyPlans() {
        SubsBinding b = open().bindSubs;
        // monthToggle and checkMonthly are one view, so this click reaches the monthly row's
        // listener.
        b.monthToggle.performClick();
        idle(500);
        assertTrue(b.radioMonthly.isChecked());
        assertEquals(android.view.View.VISIBLE, b.monthlyInfo.getVisibility());
        b.yearToggle.performClick();
        idle(500);
        assertTrue(b.radioYearly.isChecked());
        // Switching back to yearly puts the per-month text back on planText.
        assertEquals("$1.67/mo", b.planText.getText().toString());
    }

    @Test
    public void buyingEndsUnpaid() {
        SubscriptionActivity activity = open();
        activity.bindSubs.buttonSubscribe.performClick();
        idle(500);
        // The purchase ends with this toast, and the stored flag stays false.
        assertEquals("Purchase Canceled", ShadowToast.getTextOfLatestToast());
        assertFalse(Animatable.getPreferences(activity).getBoolean("isPurchased", false));
    }

    @Test
    public void anOwnedPurchaseIsRefusedByThePurchaseCheck() throws Exception {
        BillingClientImpl.setOwnedPurchasesForTest(Collections.singletonList(new Purchase(
                "{\"productId\":\"arch_subs_yearly\",\"purchaseToken\":\"t\",\"purchaseState\":0,\"acknowledged\":true}", "signature")));
        SubscriptionActivity activity = open();
        // The owned purchase is reported as invalid, and neither the purchased flag nor the
        // product key is written to preferences.
        assertEquals("Error: You have an invalid purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(Animatable.getPreferences(activity).contains("isPurchased"));
        assertFalse(Animatable.getPreferences(activity).contains("arch_subs_yearlyproductId"));
    }
}
