/*
 * Checks the controls an arch screen offers once a result is showing: seek bars, Reset, closing a
 * project and the back key. Every test starts from ArchScreensTest.calculate, which opens a
 * screen, fills its inputs and presses Calculate; the test then works one control and reads the
 * views or the screen's fields. drag is the seek-bar path: it sets the progress, delivers the
 * release to the bar's listener and advances the main looper 600 ms, the same wait the Reset test
 * needs for the result panel's slide-out to end.
 */
package com.draberix.activities.archModule;

import static com.draberix.activities.archModule.ArchScreensTest.calculate;
import static com.draberix.activities.archModule.ArchScreensTest.results;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.arch.info.ArchInfo;
import app.arch.model.ArchShape;
import app.common.Animatable;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.archModule.archBrickUncut.activity.ArchBrickUncutActivity;
import com.draberix.activities.archModule.archSimple.activity.ArchSimpleActivity;
import com.draberix.activities.archModule.archTelvoLix.activity.ArchTelvoLixActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The arch screens' other controls after a calculation: seek bars, Reset, the project panel, back. */
@RunWith(RobolectricTestRunner.class)
public class ArchScreenControlsTest {

    @Before
    public void knowTheTickSound() {
        // Giving every data source an empty MediaInfo lets ShadowMediaPlayer accept the screens'
        // tick sound; without a provider it rejects sources it has no info for.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** Drags the seek bar to the progress, lets go and waits for the results panel's refill. */
    static void drag(Activity activity, int seekBarId, int progress) {
        SeekBar seekBar = activity.findViewById(seekBarId);
        seekBar.setProgress(progress);
        // setProgress from code never calls onStopTrackingTouch, so the release is delivered by
        // calling the registered listener directly.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    @Test
    public void seekBarStepsByTheUnitAndRecalculatesOnRelease() {
        ArchSimpleActivity cm = (ArchSimpleActivity) calculate(ArchSimpleActivity.class, ArchShape.SEGMENTAL, "30", "120");
        drag(cm, R.id.sbArchDiameter, 60);
        // Progress 60 moves the span from 120 to 122. With rise 30, r = (61² + 30²) / 60 ≈ 77.0,
        // the half-angle asin(61 / 77.0) ≈ 52.4° gives a ≈ 104.8°, and c = r·a ≈ 140.8 cm.
        assertEquals("122", ((TextView) cm.inputPanel.inputs.button).getText().toString());
        assertEquals("c 140.8 cm\nr 77 cm\na 104.8 °\n", results(cm));

        // commit() finishes the write before the next screen is built, so the second calculate
        // runs in millimetres.
        Animatable.getPreferences(cm).edit().putString("KEY_UNIT", "mm").commit();
        ArchSimpleActivity mm = (ArchSimpleActivity) calculate(ArchSimpleActivity.class, ArchShape.SEMICIRCULAR, "1200");
        drag(mm, R.id.sbArchDiameter, 50);
        assertEquals("1210", ((TextView) mm.inputPanel.inputs.button).getText().toString());
        // A semicircle's rise is half its span, so 1210 mm gives h 605 mm.
        assertTrue(results(mm), results(mm).startsWith("h 605 mm\n"));
    }

    @Test
    public void resetClearsTheInputsAndSlidesTheResultsOut() {
        ArchTelvoLixActivity activity = (ArchTelvoLixActivity) calculate(ArchTelvoLixActivity.class, ArchShape.SEGMENTAL_BRICK_CUT, "30", "120", "10", "6.5", "1");
        activity.findViewById(R.id.btnThird).performClick();
        // Straight after the click the panel is only INVISIBLE; it becomes GONE once the 600 ms
        // slide-out has run.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.lvResultPanel).getVisibility());
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, activity.findViewById(R.id.lvResultPanel).getVisibility());
        assertEquals(" 0 ", ((TextView) activity.findViewById(R.id.tvResult)).getText().toString());
        assertEquals("", ((TextView) activity.inputPanel.inputs.button).getText().toString());
        assertEquals("", ((TextView) activity.inputPanel.inputs.dividerView).getText().toString());
    }

    @Test
    public void fifthButtonClosesTheOpenProject() {
        ArchBrickUncutActivity activity = (ArchBrickUncutActivity) calculate(ArchBrickUncutActivity.class, ArchShape.SEMICIRCULAR_BRICK_UNCUT);
        // The open project and its name panel are set up by hand, so no saved project is needed;
        // btnFifth must hide the panel and clear currentProject.
        activity.currentProject = new ArchInfo();
        activity.findViewById(R.id.projectNamePanel).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.btnFifth).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.projectNamePanel).getVisibility());
        assertNull(activity.currentProject);
    }

    @Test
    public void backPressGoesThroughTheScreensCallback() {
        ArchSimpleActivity activity = (ArchSimpleActivity) calculate(ArchSimpleActivity.class, ArchShape.SEMICIRCULAR);
        // An enabled callback shows that the screen handles back through OnBackPressedDispatcher;
        // pressing through the dispatcher runs that callback, which must end with the screen
        // finishing.
        assertTrue(activity.getOnBackPressedDispatcher().hasEnabledCallbacks());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
