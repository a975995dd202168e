/*
 * Checks three places where the app deals with premium, under Robolectric. At startup,
 * MainActivity restores the unlocked state from stored preferences while offline. On the cut-arch
 * screen, the premium banner lists its features and its button starts the subscription screen. In
 * the unlock dialog, the unlock button also starts the subscription screen.
 */
package app.billing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.LinearLayout;
import app.arch.model.ArchShape;
import app.common.Animatable;
import app.common.ArchGlobals;
import app.dialog.UnlockPremiumDialogFragment;
import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.archModule.archTelvoLix.activity.ArchTelvoLixActivity;
import com.draberix.activities.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Where the app asks for premium: the startup check and the ways to the subscription screen. */
@RunWith(RobolectricTestRunner.class)
public class PremiumGatesTest {
    static String nextScreen(android.app.Activity activity) {
        // Reads the component class of the last activity start the shadow recorded; if nothing was
        // started, this dereferences null and the test fails.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static ArchTelvoLixActivity cutArchScreen() {
        // The shape is set on the global before building, so the screen sees it when it is
        // created.
        ArchGlobals.currentShape = ArchShape.SEGMENTAL_BRICK_CUT;
        return Robolectric.buildActivity(ArchTelvoLixActivity.class).setup().get();
    }

    @Test
    public void startupCheckOfflineReadsTheStoredFlag() {
        Context context = RuntimeEnvironment.getApplication();
        // The default network is marked inactive so the startup check cannot go online. The stored
        // flag is true and the global is reset to false, so only reading the stored flag can make
        // the global true.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        Animatable.getPreferences(context).edit().putBoolean("isPurchased", true).apply();
        ArchGlobals.premiumUnlocked = false;
        Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the tasks MainActivity posted during setup.
        ShadowLooper.idleMainLooper();
        assertTrue(ArchGlobals.premiumUnlocked);
    }

    @Test
    public void premiumBannerListsTheFeaturesAndItsButtonOpensTheSubscriptionScreen() {
        ArchTelvoLixActivity activity = cutArchScreen();
        assertEquals(6, ((LinearLayout) activity.findViewById(R.id.premiumFeatureList)).getChildCount());
        activity.findViewById(R.id.btnPremium).performClick();
        assertEquals(MainActivity.SUBSCRIPTION_SCREEN, nextScreen(activity));
    }

    @Test
    public void unlockDialogOpensTheSubscriptionScreen() {
        ArchTelvoLixActivity activity = cutArchScreen();
        UnlockPremiumDialogFragment dialog = new UnlockPremiumDialogFragment(activity);
        dialog.show(activity.getSupportFragmentManager(), "premium");
        // Lets the show transaction commit, so getDialog() and its views exist before the click.
        ShadowLooper.idleMainLooper();
        dialog.getDialog().findViewById(R.id.btnUnlockPremium).performClick();
        assertEquals(MainActivity.SUBSCRIPTION_SCREEN, nextScreen(activity));
    }
}
