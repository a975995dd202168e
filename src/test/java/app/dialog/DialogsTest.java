/*
 * Opens the about and rate dialogs from MainActivity's buttons under Robolectric and checks what
 * their buttons start, store and dismiss. Each step idles the main looper, so fragment
 * transactions commit before a dialog is looked up or checked for removal.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.common.Animatable;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * Clicks the button, runs pending main-looper tasks, and returns the fragment with that tag,
     * or null if none was added.
     */
    private static Fragment open(MainActivity activity, int button, String tag) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void aboutShowsTheVersionOpensThePolicyAndOkCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View about = open(activity, R.id.btnAbout, "about").getView();
        assertEquals("Version 20.0.24", ((TextView) about.findViewById(R.id.versionNameNumber)).getText().toString());

        about.findViewById(R.id.tvPolicy).performClick();
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // The policy text starts a plain view intent on the policy address.
        assertEquals("https://vendor.example/privacy-policy", policy.getDataString());

        about.findViewById(R.id.btnOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After OK and an idle, no fragment with the about tag remains.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("about"));
    }

    @Test
    public void rateOpensTheStoreAndRemembersItNotNowCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        open(activity, R.id.btnRate, "rate").getView().findViewById(R.id.btnRateApp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.arccalculator.brickarchcalculator", store.getDataString());
        // Besides starting the store, choosing to rate stores KEY_RATED as true.
        assertTrue(Animatable.getPreferences(activity).getBoolean("KEY_RATED", false));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("rate"));

        open(activity, R.id.btnRate, "rate").getView().findViewById(R.id.btnNotNow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("rate"));
        // getNextStartedActivity removes what it returns, so the store start was already taken
        // above; null here shows that not now started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
