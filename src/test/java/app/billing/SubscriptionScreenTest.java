/* Pending: compiles once d_2 (roles 11/12), NumberFormatter, AppHelper and CursorMapper build; move to src/test/java then. */
package app.billing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.draberix.activities.billing.activity.SubscriptionActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import ui2.SubsBinding;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionScreenTest {
    @Test
    public void showsPricesTogglesAndBuyEndsUnpaid() {
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        for (int i = 0; i < 5; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200)); }
        SubsBinding b = activity.bindSubs;
        assertEquals("$19.99", b.yearlyPrice.getText().toString());
        assertEquals("$1.99", b.monthlyPrice.getText().toString());
        assertEquals("$1.67/mo", b.planText.getText().toString());
        b.monthToggle.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(b.radioMonthly.isChecked());
        assertEquals("$19.99", b.planText.getText().toString());
        b.buttonSubscribe.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("Purchase Canceled", ShadowToast.getTextOfLatestToast());
    }
}
