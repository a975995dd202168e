/*
 * Drives the options popup of the arch screens and checks what each item leads to: the store and
 * manual pages, the units dialog with the restart it causes, and the demo values. open starts a
 * screen for a shape without typing or calculating. pick presses btnSecond, takes the popup
 * ShadowPopupMenu last recorded and calls its item listener itself. It then runs the due
 * main-looper tasks so that started activities and fragment transactions have landed. unitsDialog
 * picks the units item and finds the dialog fragment by its tag.
 */
package com.draberix.activities.archModule;

import static com.draberix.activities.archModule.ArchScreensTest.results;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;

import app.arch.model.ArchShape;
import app.common.Animatable;
import app.common.ArchGlobals;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.archModule.archSimple.activity.ArchSimpleActivity;
import com.draberix.activities.archModule.archTelvoLix.activity.ArchTelvoLixActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/** The options popup (btnSecond) on the arch screens: rate, user manual, units, demo. */
@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {

    static Activity open(Class<? extends Activity> screen, ArchShape shape) {
        ArchGlobals.currentShape = shape;
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Presses the options button and picks the item from the popup it shows. */
    static void pick(Activity activity, int item) {
        activity.findViewById(R.id.btnSecond).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        ShadowLooper.idleMainLooper();
    }

    static View unitsDialog(Activity activity) {
        pick(activity, R.id.action_units);
        // The dialog is shown under the tag "tvUnits" and can only be found after the looper run
        // in pick has committed it.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("tvUnits").getView();
    }

    @Test
    public void rateAndManualOpenTheirPages() {
        Activity activity = open(ArchSimpleActivity.class, ArchShape.SEGMENTAL);
        pick(activity, R.id.action_rate);
        // getNextStartedActivity takes each intent off the queue, so each pick is checked before
        // the next one.
        assertEquals("market://details?id=com.arccalculator.brickarchcalculator",
                shadowOf(activity).getNextStartedActivity().getDataString());
        pick(activity, R.id.action_user_manual);
        assertEquals("https://vendor.example/downloads/manual-arch-design.pdf",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void savedUnitRestartsTheScreenWhoseDemoShowsConvertedValues() {
        Activity activity = open(ArchSimpleActivity.class, ArchShape.SEGMENTAL);
        pick(activity, R.id.action_demo);
        // With no unit saved, the demo shows its results in centimetres and the units dialog opens
        // with centimetres checked.
        assertEquals("c 79.8 cm\nr 31.7 cm\na 144.5 °\n", results(activity));

        View units = unitsDialog(activity);
        assertTrue(((RadioButton) units.findViewById(R.id.rbtnCentimeter)).isChecked());
        units.findViewById(R.id.rbtnMillimeter).performClick();
        units.findViewById(R.id.btnSaveUnits).performClick();
        assertEquals("mm", Animatable.getPreferences(activity).getString("KEY_UNIT", null));
        assertTrue(activity.isFinishing());

        // The screen finishes and starts itself again; building a new activity from that intent
        // plays out the restart.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        Activity again = Robolectric.buildActivity(ArchSimpleActivity.class, restart).setup().get();
        assertTrue(((RadioButton) unitsDialog(again).findViewById(R.id.rbtnMillimeter)).isChecked());
        pick(again, R.id.action_demo);
        // This is the same demo in millimetres: lengths are ten times the centimetre ones (79.8
        // becomes 798, 31.7 becomes 317), and the angle stays 144.5°.
        assertEquals("c 798 mm\nr 317 mm\na 144.5 °\n", results(again));
    }

    @Test
    public void brickScreenDemoRunsOnlyWithPremium() {
        Activity locked = open(ArchTelvoLixActivity.class, ArchShape.SEMICIRCULAR_BRICK_CUT);
        pick(locked, R.id.action_demo);
        assertEquals(View.GONE, locked.findViewById(R.id.lvResultPanel).getVisibility());

        // apply() updates the in-memory preferences at once; a fresh screen is opened after the
        // write instead of reusing the locked one.
        Animatable.getPreferences(locked).edit().putBoolean("isPurchased", true).apply();
        Activity unlocked = open(ArchTelvoLixActivity.class, ArchShape.SEMICIRCULAR_BRICK_CUT);
        pick(unlocked, R.id.action_demo);
        assertEquals(View.VISIBLE, unlocked.findViewById(R.id.lvResultPanel).getVisibility());
        assertTrue(results(unlocked), results(unlocked).startsWith("n "));
    }
}
