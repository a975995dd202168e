/*
 * Checks, under Robolectric with native graphics, that the brick screens render their two result
 * bitmaps with real content and that an impossible arch shows a message and zeroes its results. It
 * also checks PDF export through both the document picker and the email chooser. Screens are built
 * and calculated through ArchScreensTest.calculate, and the PDF tests first store the purchased
 * flag so export is allowed. The output checks read the bytes the export actually wrote.
 */
package com.draberix.activities.archModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import app.arch.dialog.SavedProjectsTest;
import app.arch.model.ArchShape;
import app.common.Animatable;
import app.common.ArchGlobals;
import app.export.pdf.PdfExportDialog;
import app.model.ArchDrawModel;
import app.segment.ScalePainter;
import app.segment.SegmentDrawable;

import rows.ResultRow;
import store.CalculationStore;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.archModule.archBrickUncut.activity.ArchBrickUncutActivity;
import com.draberix.activities.archModule.archTelvoLix.activity.ArchTelvoLixActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.InflaterInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The result drawings and the PDF export of the brick screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArchPdfTest {

    @Before
    public void knowTheTickSound() {
        // Gives the shadow media player blank info for every source, so the screens' sounds can be
        // set up.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }


    /**
     * Passes when the bitmap has the expected size, truncated from float, and more than a
     * twentieth of its pixels have nonzero alpha. A 400 × 300 bitmap has 120000 pixels, so over
     * 6000 of them must be painted.
     */
    static void assertDrawn(Bitmap bitmap, float width, float height) {
        assertEquals((int) width, bitmap.getWidth());
        assertEquals((int) height, bitmap.getHeight());
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int painted = 0;
        for (int pixel : pixels) {
            // The top byte of an ARGB int is alpha, read unsigned by >>> 24; zero means fully
            // transparent.
            painted += pixel >>> 24 != 0 ? 1 : 0;
        }
        assertTrue(painted > pixels.length / 20);
    }

    static void assertPreviews(Activity activity, int variant) {
        // Fresh drawables built from the activity's model give the sizes the stored bitmaps must
        // match: the ring size for primaryBitmap and the brick size for secondaryBitmap.
        SegmentDrawable ring = new SegmentDrawable(new ArchDrawModel(activity), variant);
        assertDrawn(drawings.Animatable.primaryBitmap, ring.computeWidth(), ring.computeHeight());
        ScalePainter brick = new ScalePainter(new ArchDrawModel(activity), variant);
        assertDrawn(drawings.Animatable.secondaryBitmap, brick.computeWidth(), brick.computeHeight());
    }

    @Test
    public void cutAndUncutScreensDrawTheRingAndTheBrick() {
        assertPreviews(ArchScreensTest.calculate(ArchTelvoLixActivity.class, ArchShape.SEGMENTAL_BRICK_CUT, "30", "120", "10", "6.5", "1"), 0);
        assertPreviews(ArchScreensTest.calculate(ArchBrickUncutActivity.class, ArchShape.SEMICIRCULAR_BRICK_UNCUT, "120", "10", "6.5", "1"), 1);
    }

    @Test
    public void anArchThatCannotBeBuiltShowsTheMessageAndZeroesTheResults() {
        // A 1 cm span under 10 × 30 cm bricks leaves the inner brick side below zero.
        ArchScreensTest.calculate(ArchTelvoLixActivity.class, ArchShape.SEMICIRCULAR_BRICK_CUT, "1", "10", "30", "1");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.invalid_arch_geometry), ShadowToast.getTextOfLatestToast());
        // Both shared results must be exactly zero (delta 0).
        assertEquals(0.0, ArchGlobals.brickCount, 0.0);
        assertEquals(0.0, ArchGlobals.radius, 0.0);
    }

    @Test
    public void withoutACalculationThePdfButtonsSaySo() {
        ArchGlobals.currentShape = ArchShape.SEGMENTAL_BRICK_CUT;
        Activity activity = org.robolectric.Robolectric.buildActivity(ArchTelvoLixActivity.class).setup().get();
        // The store is reset after setup, so no calculation exists when save is pressed.
        store.CalculationStore.reset();
        activity.findViewById(R.id.saveButton).performClick();
        assertEquals(activity.getString(R.string.dont_have_calculation), ShadowToast.getTextOfLatestToast());
    }

    static PdfExportDialog openPdfDialog(int button, String tag) {
        // commit() stores the purchased flag synchronously, before the screen is built.
        Animatable.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("isPurchased", true).commit();
        FragmentActivity activity = (FragmentActivity) ArchScreensTest.calculate(ArchTelvoLixActivity.class, ArchShape.SEGMENTAL_BRICK_CUT, "30", "120", "10", "6.5", "1");
        activity.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        PdfExportDialog dialog = (PdfExportDialog) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Fills the name field and the EditText named colorYellowButton, so the export has values
        // to use.
        dialog.bindView.projectNameInput.setText("Ana Pop");
        ((EditText) dialog.bindView.colorYellowButton).setText("120");
        return dialog;
    }

    @Test
    public void savedPdfHasTheArchPageAndTheBrickPage() throws Exception {
        PdfExportDialog dialog = openPdfDialog(R.id.saveButton, "info save pdf");
        Activity activity = dialog.requireActivity();
        // colorBlueButton starts the export; for saving, it asks the system picker to create a
        // document.
        dialog.bindView.colorBlueButton.performClick();
        Intent create = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        Uri document = Uri.parse("content://documents/arch.pdf");
        // A one-element array lets the anonymous stream record close() while the captured local
        // stays final.
        boolean[] closed = {false};
        ByteArrayOutputStream written = new ByteArrayOutputStream() {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        // The content resolver shadow hands out this stream for the chosen URI. Delivering
        // RESULT_OK with that URI makes the dialog write the PDF into it.
        shadowOf(activity.getContentResolver()).registerOutputStream(document, written);
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(document));

        // The export must close the stream; the overridden close() only records the call and keeps
        // the bytes.
        assertTrue(closed[0]);
        // ISO-8859-1 maps each byte to one char, so string offsets are byte offsets and getBytes
        // below gives back the same bytes.
        String pdf = written.toString(StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        // Two page objects in the page tree: the arch page and the brick page.
        assertTrue(pdf.contains("/Type /Pages /Kids [3 0 R 6 0 R ] /Count 2"));
        // The first page image, inflated: not all white.
        int start = pdf.indexOf("stream\n", pdf.indexOf("/Subtype /Image")) + 7;
        // The first image's data starts after "stream" plus its newline (7 chars) and ends before
        // the newline of endstream; zlib then inflates it.
        byte[] packed = pdf.substring(start, pdf.indexOf("\nendstream", start)).getBytes(StandardCharsets.ISO_8859_1);
        ByteArrayOutputStream rgb = new ByteArrayOutputStream();
        new InflaterInputStream(new java.io.ByteArrayInputStream(packed)).transferTo(rgb);
        int coloured = 0;
        for (byte value : rgb.toByteArray()) {
            coloured += value != (byte) 0xFF ? 1 : 0;
        }
        // More than one byte in fifty of the inflated RGB data must differ from 0xFF, the white
        // level.
        assertTrue(coloured > rgb.size() / 50);
    }

    @Test
    @Config(qualifiers = "en")
    public void aSystemLocaleWithoutARegionStillOffersEuroAndDollar() {
        // The currency spinner is the binding field topBanner. With an English locale that has no
        // region, it still lists two currencies, EUR first.
        Spinner currencies = (Spinner) openPdfDialog(R.id.saveButton, "info save pdf").bindView.topBanner;
        assertEquals(2, currencies.getCount());
        assertEquals("EUR", currencies.getItemAtPosition(0));
    }

    @Test
    public void aSavedProjectOpensThePdfDialogWithItsOwnValues() {
        Animatable.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("isPurchased", true).commit();
        // Saving needs premium, which is set just above. The first calculation is saved as Porch,
        // then a second calculation with other inputs runs before the saved row is used.
        SavedProjectsTest.save((FragmentActivity) ArchScreensTest.calculate(ArchTelvoLixActivity.class, ArchShape.SEGMENTAL_BRICK_CUT, "30", "120", "10", "6.5", "1"), "Porch", 0);
        FragmentActivity activity = (FragmentActivity) ArchScreensTest.calculate(ArchTelvoLixActivity.class, ArchShape.SEGMENTAL_BRICK_CUT, "40", "200", "10", "6.5", "1");
        SavedProjectsTest.menu(SavedProjectsTest.row(SavedProjectsTest.list(activity), 0), R.id.action_save_pdf);
        PdfExportDialog dialog = (PdfExportDialog) activity.getSupportFragmentManager().findFragmentByTag("info save pdf");
        assertEquals("Porch", dialog.bindView.projectNameInput.getText().toString());
        // The second main result row reads 120 cm, the second input of the saved calculation and
        // not the 200 of the later one, so the dialog loaded the project's own values.
        assertEquals("120 cm", ((ResultRow) CalculationStore.mainResults.get(1)).secondColumn);
        SavedProjectsTest.menu(SavedProjectsTest.row(SavedProjectsTest.list(activity), 0), R.id.action_share);
        // The share action opens the same dialog type under the email tag.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("info email pdf") instanceof PdfExportDialog);
    }

    @Test
    public void emailSendsThePdfThroughTheChooser() {
        // The image-read permission is granted first, so the email path does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        PdfExportDialog dialog = openPdfDialog(R.id.emailButton, "info email pdf");
        Activity activity = dialog.requireActivity();
        dialog.bindView.colorBlueButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", send.getType());
        String title = activity.getString(R.string.title_segmental_arch_cuted);
        // The attachment URI is the app's file provider path, followed by the URI-encoded screen
        // title plus .pdf. The file of that name under the external Documents folder must be
        // non-empty.
        assertEquals(Uri.parse("content://com.arccalculator.brickarchcalculator.provider/documents/" + Uri.encode(title) + ".pdf"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), title + ".pdf").length() > 0);
    }
}
