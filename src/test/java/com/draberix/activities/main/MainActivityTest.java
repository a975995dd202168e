/*
 * Checks the start screen's grid of six arch types, the badges on its first three entries and
 * where a tap leads. Position 1 starts ArchSimpleActivity with ArchGlobals.currentShape set to
 * SEGMENTAL, and position 4 starts the class named by MainActivity.SUBSCRIPTION_SCREEN.
 */
package com.draberix.activities.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import app.arch.model.ArchShape;
import app.common.ArchGlobals;

import com.arccalculator.brickarchcalculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsSixTypesWithBadgesAndOpensTheTappedScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridArchTypes);
        assertEquals(6, grid.getAdapter().getCount());
        String[] badges = new String[6];
        for (int i = 0; i < 6; i++) {
            // getView with no view to reuse inflates a fresh row, so each badge is read from a new
            // view.
            TextView badge = grid.getAdapter().getView(i, null, grid).findViewById(R.id.proBadge);
            badges[i] = badge.getText().toString();
        }
        assertEquals("FREE", badges[0]);
        assertEquals("FREE", badges[1]);
        assertEquals("PREMIUM", badges[2]);

        // performItemClick passes no view; the position alone picks the entry.
        grid.performItemClick(null, 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.draberix.activities.archModule.archSimple.activity.ArchSimpleActivity",
                started.getComponent().getClassName());
        assertEquals(ArchShape.SEGMENTAL, ArchGlobals.currentShape);

        grid.performItemClick(null, 4, 4);
        assertEquals(MainActivity.SUBSCRIPTION_SCREEN,
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
