/* Pending: compiles once the arch screens, app.dialog and TransportBackendFactory build; move to src/test/java then. */
package app.arch.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.arch.model.ArchShape;
import app.common.Animatable;
import app.common.ArchGlobals;
import app.dialog.UnlockPremiumDialogFragment;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.archModule.archSimple.activity.ArchSimpleActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Drives the simple arch screen under Robolectric through saving, listing, opening, renaming and
 * deleting stored projects. The helpers click real buttons, then advance the paused main looper so
 * posted fragment transactions and dialog work have run before anything is checked.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedProjectsTest {

    /** The seek bars' tick sound: Robolectric plays any sound it is told about. */
    @Before
    public void knowTheTickSound() {
        // Gives the shadow media player blank info for every source, so any sound the screen sets
        // up is known to it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    private ArchSimpleActivity screen(boolean purchased) {
        // commit() writes synchronously, so the flag is in place before the activity is built and
        // reads it. The shape goes on the shared global before building for the same reason.
        Animatable.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("isPurchased", purchased).commit();
        ArchGlobals.currentShape = ArchShape.SEGMENTAL;
        // setup() takes the activity through create, start and resume, so its views and listeners
        // exist when this returns.
        return Robolectric.buildActivity(ArchSimpleActivity.class).setup().get();
    }

    private static void idle(long millis) {
        // Advances the paused main looper by simulated time and runs every task due in that
        // window; there is no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void calculate(ArchSimpleActivity a, String rise, String span) {
        ((EditText) a.inputPanel.inputs.layout).setText(rise);
        ((EditText) a.inputPanel.inputs.button).setText(span);
        // Rise and span go into the inputs named layout and button, then this click calculates;
        // the 500 ms idle gives the posted result updates time to run.
        a.getBinding().calculateButton.performClick();
        idle(500);
    }

    private static ProjectDialogFragment saveDialog(FragmentActivity a) {
        // The short idle is needed because the fragment is added only when the looper runs the
        // transaction; before that, the tag lookup returns null.
        a.findViewById(R.id.btnAction).performClick();
        idle(10);
        return (ProjectDialogFragment) a.getSupportFragmentManager().findFragmentByTag("saveProject");
    }

    public static void save(FragmentActivity a, String name, int swatch) {
        ProjectDialogFragment d = saveDialog(a);
        d.binding.projectNameInput.setText(name);
        ((RadioButton) ((RadioGroup) d.binding.colorSelector).getChildAt(swatch)).setChecked(true);
        // The swatch is the colour group's child at that position, so the index must be below its
        // child count; this click then stores the project.
        d.binding.saveButton.performClick();
        idle(10);
    }

    public static ProjectListDialog list(FragmentActivity a) {
        a.findViewById(R.id.btnDismiss).performClick();
        idle(10);
        ProjectListDialog list = (ProjectListDialog) a.getSupportFragmentManager().findFragmentByTag("projectList");
        // The project list's RecyclerView is the binding field e.
        RecyclerView rv = (RecyclerView) list.binding.e;
        // Nothing lays out the dialog in the test, so the RecyclerView is measured and laid out by
        // hand: exactly 800 px wide and at most 2000 px tall. Without this, no row views are
        // created and getChildAt returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 800, 2000);
        return list;
    }

    public static View row(ProjectListDialog list, int i) {
        // Only rows created by that manual layout are children, so i counts laid-out rows from the
        // top.
        return ((RecyclerView) list.binding.e).getChildAt(i);
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.nameProject)).getText().toString();
    }

    public static void menu(View row, int item) {
        row.findViewById(R.id.btnMore).performClick();
        // Nothing is clicked on screen: the shadow supplies the last PopupMenu shown, and its item
        // listener is called directly with the item of the given id.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idle(10);
    }

    @Test
    public void savedProjectIsShownAndListedWithItsColour() {
        ArchSimpleActivity a = screen(true);
        calculate(a, "20", "100");
        save(a, "Garden", 2);
        assertEquals(View.VISIBLE, a.getBinding().projectNamePanel.getVisibility());
        assertEquals("Garden", a.getBinding().archTitle.getText().toString());
        // Swatch 2 ends up on the current project as this colour string.
        assertEquals("#D32F2F", a.currentProject.color);
        ProjectListDialog list = list(a);
        // One saved project gives exactly one row.
        assertEquals(1, ((RecyclerView) list.binding.e).getChildCount());
        assertEquals("Garden", name(row(list, 0)));
    }

    @Test
    public void emptyNameAsksForOneAndSavesNothing() {
        ArchSimpleActivity a = screen(true);
        ProjectDialogFragment d = saveDialog(a);
        d.binding.saveButton.performClick();
        idle(10);
        // With no name, the dialog shows the alert as the input's hint and stays added, and the
        // projects table holds zero rows.
        assertEquals(a.getString(R.string.alert_specify_name), d.binding.projectNameInput.getHint().toString());
        assertTrue(d.isAdded());
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(a.table.getReadableDatabase(), a.table.tableName));
    }

    @Test
    public void eachClearButtonEmptiesItsOwnField() {
        ProjectDialogFragment d = saveDialog(screen(true));
        d.binding.projectInfoInput.setText("Info");
        d.binding.projectContactInput.setText("Contact");
        d.binding.clearInfoButton.performClick();
        assertEquals("", d.binding.projectInfoInput.getText().toString());
        assertEquals("Contact", d.binding.projectContactInput.getText().toString());
        d.binding.clearContactButton.performClick();
        assertEquals("", d.binding.projectContactInput.getText().toString());
    }

    @Test
    public void openingAProjectRestoresItsInputsAndResults() {
        ArchSimpleActivity a = screen(true);
        calculate(a, "20", "100");
        // Keeps the radius from the 20/100 calculation. The second calculation must change it by
        // more than 1e-9, so its return after opening proves the project was restored and not just
        // left unchanged.
        double radius = ArchGlobals.radius;
        save(a, "Porch", 0);
        calculate(a, "35", "150");
        assertNotEquals(radius, ArchGlobals.radius, 1e-9);
        // The 500 ms idle gives the open and any posted result updates time to run.
        row(list(a), 0).performClick();
        idle(500);
        assertEquals("20", ((EditText) a.inputPanel.inputs.layout).getText().toString());
        assertEquals("100", ((EditText) a.inputPanel.inputs.button).getText().toString());
        assertEquals(radius, ArchGlobals.radius, 1e-9);
        assertEquals("Porch", a.getBinding().archTitle.getText().toString());
    }

    @Test
    public void renamingTheOpenProjectUpdatesListAndScreen() {
        ArchSimpleActivity a = screen(true);
        calculate(a, "20", "100");
        save(a, "Old", 0);
        ProjectListDialog list = list(a);
        menu(row(list, 0), R.id.action_rename);
        // The rename dialog is found by its tag after the menu action's idle.
        RenameDialog rename = (RenameDialog) a.getSupportFragmentManager().findFragmentByTag("renameProject");
        rename.binding.projectNameInput.setText("New");
        rename.binding.saveButton.performClick();
        idle(10);
        assertEquals("New", a.getBinding().archTitle.getText().toString());
        // The list is built again through list(a) so its first row can be read after the rename.
        assertEquals("New", name(row(list(a), 0)));
    }

    @Test
    public void deletingTheOpenProjectEmptiesTheListAndHidesItsPanel() {
        ArchSimpleActivity a = screen(true);
        calculate(a, "20", "100");
        save(a, "Gone", 0);
        ProjectListDialog list = list(a);
        menu(row(list, 0), R.id.action_delete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Pressing the delete alert's positive button deletes; the 300 ms idle covers the posted
        // list and panel updates.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(300);
        // Once the adapter is empty, the list binding's view c is visible, and the screen no
        // longer has a current project.
        assertEquals(View.VISIBLE, ((View) list.binding.c).getVisibility());
        assertEquals(0, list.adapter.getItemCount());
        assertEquals(View.GONE, a.getBinding().projectNamePanel.getVisibility());
        assertNull(a.currentProject);
    }

    @Test
    public void withoutPremiumSavingIsOffAndOpeningShowsTheUnlockDialog() {
        ArchSimpleActivity a = screen(false);
        ProjectDialogFragment d = saveDialog(a);
        assertFalse(d.binding.saveButton.isEnabled());
        assertEquals(View.VISIBLE, d.binding.warningPremiumText.getVisibility());
        // Saving is disabled here, so a row is written straight into the projects table to give
        // the list something to show.
        android.content.ContentValues row = new android.content.ContentValues();
        row.put("name", "Kept");
        row.put("color", "#FBC02D");
        a.table.getWritableDatabase().insert(a.table.tableName, null, row);
        // The save dialog is closed first so the list opens on its own.
        d.dismiss();
        ProjectListDialog list = list(a);
        row(list, 0).performClick();
        idle(10);
        // Without premium, tapping a row shows the dialog tagged premium and leaves the name panel
        // hidden.
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("premium") instanceof UnlockPremiumDialogFragment);
        assertEquals(View.GONE, a.getBinding().projectNamePanel.getVisibility());
        menu(row(list, 0), R.id.action_delete);
        // After the delete action, the adapter still holds the one row.
        assertEquals(1, list.adapter.getItemCount());
    }
}
