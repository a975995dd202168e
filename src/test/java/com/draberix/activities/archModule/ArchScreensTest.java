/*
 * Opens each of the three arch screens as the start screen would, types the inputs and presses
 * Calculate, then checks the title, the result rows and the toasts that turn input away. Its
 * static calculate and results are shared with ArchScreenControlsTest and OptionsMenuTest.
 * calculate puts the shape in ArchGlobals.currentShape before setup() creates the screen, fills
 * fields in layout order and runs the main looper's due tasks. results turns the result panel into
 * one "symbol value" line per row, so assertions compare plain text.
 */
package com.draberix.activities.archModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.arch.model.ArchShape;
import app.common.ArchGlobals;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.archModule.archBrickUncut.activity.ArchBrickUncutActivity;
import com.draberix.activities.archModule.archSimple.activity.ArchSimpleActivity;
import com.draberix.activities.archModule.archTelvoLix.activity.ArchTelvoLixActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The three arch screens as the start screen opens them: type the inputs, press Calculate. */
@RunWith(RobolectricTestRunner.class)
public class ArchScreensTest {

    /** The seek bars' tick sound: Robolectric plays any sound it is told about. */
    @Before
    public void knowTheTickSound() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** Opens the screen for the shape, types the values into its input rows in order, calculates. */
    static Activity calculate(Class<? extends Activity> screen, ArchShape shape, String... values) {
        ArchGlobals.currentShape = shape;
        // setup() runs the screen through create, start and resume, so its views exist for the
        // lookups below.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        LinearLayout inputs = activity.findViewById(R.id.layoutInputsPanel);
        // typed counts the values used. Every EditText of every row takes the next value in order;
        // once the values run out, the rest get "", so three values on a five-field screen leave
        // the last two blank.
        int typed = 0;
        for (int row = 0; row < inputs.getChildCount(); row++) {
            ViewGroup line = (ViewGroup) inputs.getChildAt(row);
            for (int i = 0; i < line.getChildCount(); i++) {
                if (line.getChildAt(i) instanceof EditText) {
                    ((EditText) line.getChildAt(i)).setText(typed < values.length ? values[typed++] : "");
                }
            }
        }
        activity.findViewById(R.id.btnFourth).performClick();
        // idleMainLooper() without a duration runs only tasks due now; work posted with a delay is
        // still pending when this returns.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The result rows as "symbol value", e.g. "r 75 cm". */
    static String results(Activity activity) {
        LinearLayout panel = activity.findViewById(R.id.lvResultPanel);
        StringBuilder text = new StringBuilder();
        for (int row = 0; row < panel.getChildCount(); row++) {
            ViewGroup line = (ViewGroup) panel.getChildAt(row);
            // The first child is taken as the symbol and the last as the value with its unit, so
            // children between them are skipped; every child of the panel must be a ViewGroup
            // whose ends are TextViews, or the casts throw.
            TextView symbol = (TextView) line.getChildAt(0);
            TextView value = (TextView) line.getChildAt(line.getChildCount() - 1);
            text.append(symbol.getText()).append(' ').append(value.getText()).append('\n');
        }
        return text.toString();
    }

    @Test
    public void segmentalArchShowsCircumferenceRadiusAndAngle() {
        Activity activity = calculate(ArchSimpleActivity.class, ArchShape.SEGMENTAL, "30", "120");
        assertEquals("Segmental arch", ((TextView) activity.findViewById(R.id.titleView)).getText().toString());
        // Rise 30 and span 120 give r = (60² + 30²) / 60 = 75, a = 2·asin(60 / 75) ≈ 106.3° and c
        // = r·a ≈ 139.1 cm.
        assertEquals("c 139.1 cm\nr 75 cm\na 106.3 °\n", results(activity));
    }

    @Test
    public void semicircularCutArchCountsItsBricks() {
        Activity activity = calculate(ArchTelvoLixActivity.class, ArchShape.SEMICIRCULAR_BRICK_CUT, "120", "10", "6.5", "1");
        assertEquals(" 29.3 ", ((TextView) activity.findViewById(R.id.tvResult)).getText().toString());
        assertTrue(results(activity), results(activity).startsWith("n 29.3 pcs\nb "));
        // A semicircle's rise is half the 120 cm span.
        assertTrue(results(activity), results(activity).contains("h 60 cm\n"));
    }

    @Test
    public void segmentalUncutArchShowsTheOutsideJoint() {
        Activity activity = calculate(ArchBrickUncutActivity.class, ArchShape.SEGMENTAL_BRICK_UNCUT, "30", "120", "10", "6.5", "1");
        assertEquals(" 18.6 ", ((TextView) activity.findViewById(R.id.tvResult)).getText().toString());
        assertTrue(results(activity), results(activity).startsWith("n 18.6 pcs\nj 2 cm\n"));
        // The rise and span are the same as in the segmental test, so r and a match it.
        assertTrue(results(activity), results(activity).contains("r 75 cm\na 106.3 °\n"));
    }

    @Test
    public void missingInputGivesTheMoreInputsToastAndNoResult() {
        Activity activity = calculate(ArchTelvoLixActivity.class, ArchShape.SEGMENTAL_BRICK_CUT, "30", "120", "10");
        // calculate leaves two of the five fields blank here.
        assertEquals(activity.getString(R.string.error_more_inputs), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.lvResultPanel).getVisibility());
    }

    @Test
    public void valueOverItsMaximumNamesTheField() {
        Activity activity = calculate(ArchBrickUncutActivity.class, ArchShape.SEMICIRCULAR_BRICK_UNCUT, "120", "60", "6.5", "1");
        // The second value, 60, is over the 50.0 cm limit that the toast names; the text is
        // compared in English.
        assertEquals("Brick height must not be more than 50.0 cm", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.lvResultPanel).getVisibility());
    }
}
