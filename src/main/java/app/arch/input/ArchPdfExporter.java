/*
 * Builds PDF reports of the current arch calculation and delivers them through export dialogs, a
 * written file or an email chooser. writePdf reads ArchGlobals.currentShape to choose how many
 * pages to draw and which ArchDrawer mode to use, creating fresh exporter instances for the
 * drawing. Each page gets a logo from Animatable.logo scaled into a box at the top right, then a
 * title, then drawings. sharePdf names the file after the shape title, writes it through
 * createPdfFile into the app's external Documents folder, and wraps it in an ACTION_SEND intent
 * built by prepareEmailIntent. drawSummary writes ContentLayout.contentHeight, which is global
 * state shared with other code.
 */
package app.arch.input;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.archModule.activityBase.BaseArchActivity;

import app.brivavel.ArchView;
import app.export.pdf.CalculationActionListener;
import app.export.pdf.PdfExportDialog;
import globals.ArchGlobals;
import common.Animatable;
import layout.ContentLayout;
import app.arch.units.MessageBuilder;
import app.arch.action.ArchActionArgs;
import app.report.TableRenderer;
import app.arch.model.ArchShape;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public final class ArchPdfExporter {
    /**
     * Drawing mode for ArchDrawer: drawPrimaryPage keeps 0 and 1 and maps any other value to 2,
     * and drawSecondaryPage keeps 0 and maps any other value to 1.
     */
    public final int variant;
    public final ArchView host;
    public final Context context;

    /**
     * The host must be a BaseArchActivity; otherwise the cast throws ClassCastException, here and
     * in every method that casts host.
     */
    public ArchPdfExporter(ArchView host, int variant) {
        this.variant = variant;
        this.host = host;
        this.context = ((BaseArchActivity) host).getArchContext();
    }

    /**
     * Only the fragment tag differs from savePdf; the dialog itself receives args.
     */
    public final void emailPdf(ArchActionArgs args) {
        FragmentManager fm = ((BaseArchActivity) host).getSupportFragmentManager();
        new PdfExportDialog(args).show(fm.beginTransaction(), "info email pdf");
    }

    public final void savePdf(ArchActionArgs args) {
        FragmentManager fm = ((BaseArchActivity) host).getSupportFragmentManager();
        new PdfExportDialog(args).show(fm.beginTransaction(), "info save pdf");
    }

    /**
     * With isPrivateFile true, pdfPath is a bare file name resolved under the app-specific
     * external Documents folder; otherwise it is parsed as a content Uri string. If currentShape
     * matches no branch, the document is written with no pages.
     */
    public final void writePdf(String pdfPath, boolean isPrivateFile) {
        PdfDocument document = new PdfDocument();
        Enum shape = ArchGlobals.currentShape;

        // The page layout depends only on the shape, never on this.variant: a plain arch gives one
        // page in mode 2, an uncut brick arch gives two pages in mode 1, and a cut brick arch
        // gives two pages in mode 0.
        if (shape == ArchShape.SEMICIRCULAR || shape == ArchShape.SEGMENTAL) {
            new ArchPdfExporter(host, 2).drawPrimaryPage(document);
        } else if (shape == ArchShape.SEMICIRCULAR_BRICK_UNCUT || shape == ArchShape.SEGMENTAL_BRICK_UNCUT) {
            ArchPdfExporter writePdfInstance = new ArchPdfExporter(host, 1);
            writePdfInstance.drawPrimaryPage(document);
            writePdfInstance.drawSecondaryPage(document);
        } else if (shape == ArchShape.SEMICIRCULAR_BRICK_CUT || shape == ArchShape.SEGMENTAL_BRICK_CUT) {
            ArchPdfExporter writePdfInstance = new ArchPdfExporter(host, 0);
            writePdfInstance.drawPrimaryPage(document);
            writePdfInstance.drawSecondaryPage(document);
        }

        try (OutputStream fos = isPrivateFile
                    ? new FileOutputStream(new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), pdfPath))
                    : context.getContentResolver().openOutputStream(Uri.parse(pdfPath))) {
            // An IOException from opening, writing or closing reaches the caller unchecked. The
            // document is closed either way.
            document.writeTo(fos);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            document.close();
        }
    }

    public final void drawPrimaryPage(PdfDocument document) {
        float newheight = 150.0F;
        float newWidth = 400.0F;
        // Each page is 1580 x 2234 units; the primary page is page number 1.
        PdfDocument.Page myPage = document.startPage(new PdfDocument.PageInfo.Builder(1580, 2234, 1).create());
        Canvas canvas = myPage.getCanvas();
        if (Animatable.logo != null) {
            Bitmap it = Animatable.logo;

            float width = it.getWidth();
            float height = it.getHeight();
            // Fit the logo into a 400 x 150 box, keeping its aspect ratio
            float fittedHeight = 400.0F / width * height;
            // Example: an 800 x 600 logo gives fittedHeight 300, which exceeds 150, so the width
            // becomes 150 / 600 * 800 = 200 and the box is 200 x 150. An 800 x 200 logo gives a
            // height of 100 and keeps a width of 400.
            if (fittedHeight > 150.0F) {
                newWidth = 150.0F / height * width;
            } else {
                newheight = fittedHeight;
            }

            // Casting to int truncates fractional sizes, so the scaled logo can be up to one unit
            // smaller than computed.
            Bitmap scaled = Bitmap.createScaledBitmap(it, (int) newWidth, (int) newheight, true);
            Paint paint = new Paint();
            paint.setFlags(Paint.FILTER_BITMAP_FLAG);
            // Places the logo's right edge at x = 1530, which leaves a 50-unit margin on the
            // 1580-wide page, with its top at y = 50.
            canvas.drawBitmap(scaled, 1530.0F - newWidth, 50.0F, paint);
        }
        drawTitle(canvas);
        drawSummary(canvas);
        // drawSummary runs before ArchDrawer, so ContentLayout.contentHeight already holds the new
        // table height when the drawings are made.
        new ArchDrawer(host, variant == 0 || variant == 1 ? variant : 2).drawFirstPage(canvas);
        document.finishPage(myPage);
    }

    /**
     * Same logo and title layout as the primary page, but as page number 2 and without the summary
     * table.
     */
    public final void drawSecondaryPage(PdfDocument document) {
        float newheight = 150.0F;
        float newWidth = 400.0F;
        PdfDocument.Page myPage1 = document.startPage(new PdfDocument.PageInfo.Builder(1580, 2234, 2).create());
        Canvas canvas1 = myPage1.getCanvas();
        if (Animatable.logo != null) {
            Bitmap it = Animatable.logo;

            float width = it.getWidth();
            float height = it.getHeight();
            // Fit the logo into a 400 x 150 box, keeping its aspect ratio
            float fittedHeight = 400.0F / width * height;
            if (fittedHeight > 150.0F) {
                newWidth = 150.0F / height * width;
            } else {
                newheight = fittedHeight;
            }

            Bitmap scaled = Bitmap.createScaledBitmap(it, (int) newWidth, (int) newheight, true);
            Paint paint = new Paint();
            paint.setFlags(Paint.FILTER_BITMAP_FLAG);
            canvas1.drawBitmap(scaled, 1530.0F - newWidth, 50.0F, paint);
        }
        drawTitle(canvas1);
        new ArchDrawer(host, variant == 0 ? 0 : 1).drawSecondPage(canvas1);
        document.finishPage(myPage1);
    }

    public final void drawTitle(Canvas canvas) {
        String title;
        Paint paint;
        int paintTextColor = -7829368;
        int t = 40;
        float xpos = 50F;
        float ypos = 160F;
        Paint.Align textAlign = Paint.Align.LEFT;

        float yposAux = ypos;

        paint = new Paint();
        paint.reset();
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        paint.setTextAlign(textAlign);
        paint.setColor(paintTextColor);
        paint.setTextSize((float) t);
        paint.setAntiAlias(true);

        // A shape with no match falls back to the semicircular title; sharePdf falls back to
        // app_title in the same case.
        Enum shape = ArchGlobals.currentShape;
        int resTitle;

        if (shape == ArchShape.SEMICIRCULAR) {
            resTitle = R.string.title_semicircular_arch;
        } else if (shape == ArchShape.SEGMENTAL) {
            resTitle = R.string.title_segmental_arch;
        } else if (shape == ArchShape.SEMICIRCULAR_BRICK_CUT) {
            resTitle = R.string.title_semicircular_arch_cuted;
        } else if (shape == ArchShape.SEMICIRCULAR_BRICK_UNCUT) {
            resTitle = R.string.title_semicircular_arch_uncuted;
        } else if (shape == ArchShape.SEGMENTAL_BRICK_CUT) {
            resTitle = R.string.title_segmental_arch_cuted;
        } else if (shape == ArchShape.SEGMENTAL_BRICK_UNCUT) {
            resTitle = R.string.title_segmental_arch_uncuted;
        } else {
            resTitle = R.string.title_semicircular_arch;
        }

        title = context.getString(resTitle);
        canvas.drawText(title, xpos, yposAux, paint);
    }

    /**
     * In the private case the returned File is the same path that writePdf writes to. In the other
     * case only an "Arch-plans" folder one level below the external storage root is created, and
     * the mkdir result is ignored.
     */
    public final File createPdfFile(String fileName, boolean privateFile) {
        File pdfFile;

        if (!privateFile) {
            File pdfFolder = new File(android.os.Environment.getExternalStorageDirectory().getAbsolutePath(), "Arch-plans");
            if (!pdfFolder.exists()) {
                pdfFolder.mkdir();
            }
            pdfFile = new File(pdfFolder, fileName);
        } else {
            pdfFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), fileName);
        }

        // An exception from writing is passed on, so the File is returned only once a PDF was
        // written.
        try {
            // writePdf turns an IOException into an UncheckedIOException, so the try block throws
            // no checked exceptions. That lets the rethrow below compile without a throws clause.
            writePdf(fileName, privateFile);
        } catch (Exception e) {
            System.out.println("nu sa imprimat nimic in pdf");
            throw e;
        }

        return pdfFile;
    }

    /**
     * Builds the file name and subject from the shape title, for example title + ".pdf", then
     * writes the PDF and opens an email chooser.
     */
    public final void sharePdf() {
        Enum shape = ArchGlobals.currentShape;
        int resTitle;
        String messageResponse;
        if (shape == ArchShape.SEMICIRCULAR) {
            resTitle = R.string.title_semicircular_arch;
        } else if (shape == ArchShape.SEGMENTAL) {
            resTitle = R.string.title_segmental_arch;
        } else if (shape == ArchShape.SEGMENTAL_BRICK_UNCUT) {
            resTitle = R.string.title_segmental_arch_uncuted;
        } else if (shape == ArchShape.SEGMENTAL_BRICK_CUT) {
            resTitle = R.string.title_segmental_arch_cuted;
        } else if (shape == ArchShape.SEMICIRCULAR_BRICK_UNCUT) {
            resTitle = R.string.title_semicircular_arch_uncuted;
        } else if (shape == ArchShape.SEMICIRCULAR_BRICK_CUT) {
            resTitle = R.string.title_semicircular_arch_cuted;
        } else {
            resTitle = R.string.app_title;
        }

        messageResponse = context.getString(resTitle);
        String fileName = messageResponse + ".pdf";

        try {
            // Variant 4 has no effect on the pages, because writePdf creates its own exporters
            // with fixed variants.
            ArchPdfExporter exporter = new ArchPdfExporter(host, 4);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Writes into the app-specific folder and launches the chooser with request code 102.
            // The chooser never opens if writing throws.
            prepareEmailIntent(intent, exporter.createPdfFile(fileName, true), messageResponse);

            ((BaseArchActivity) host).startActivityForResult(Intent.createChooser(intent, "Send email via"), 102);
        } catch (Exception ignored) {
            // Any failure in writing the file or starting the activity ends up here and shows only
            // a toast.
            Toast.makeText(context, "Error on saving pdf", Toast.LENGTH_SHORT).show();
        }

        // Runs whether or not sharing succeeded, and reloads ArchGlobals.units through
        // MessageBuilder in mode 2.
        ArchGlobals.units = new MessageBuilder(context, 2).readUnit();
    }

    /**
     * The FileProvider authority must equal the package name plus ".provider". If getUriForFile or
     * a resource lookup fails, a toast is shown and the partly filled intent is still returned to
     * sharePdf for launching.
     */
    public final void prepareEmailIntent(Intent intent, File pdf, String string) {
        try {
            BaseArchActivity activity = (BaseArchActivity) host;
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", pdf);

            intent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
            // Ten empty recipient slots, so the mail app opens with no address filled in.
            String em[] = new String[10];
            for (int i = 0; i < 10; i++)
                em[i] = "";

            intent.putExtra(android.content.Intent.EXTRA_EMAIL, em);
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, string);
            String prefix = context.getResources().getString(R.string.message_email);
            String postFix = context.getResources().getString(R.string.thanks_email);
            intent.putExtra(android.content.Intent.EXTRA_TEXT, prefix + "\n " + "\n " + "\n" + postFix);
            // The message/rfc822 type narrows the chooser to apps that handle email.
            intent.setType("message/rfc822");
        } catch (Exception e) {
            Toast.makeText(((BaseArchActivity) host).getArchContext(), "Error to create email" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the bottom of the rendered table in a shared global, which later drawing on the same
     * page can use.
     */
    public final void drawSummary(Canvas canvas) {
        TableRenderer table = new TableRenderer(context);
        table.drawTable(canvas);
        ContentLayout.contentHeight = table.headerBottom + table.tableHeight;
    }

    /**
     * The email button uses listener mode 1 and the save button mode 0, and both are tied to this
     * exporter instance.
     */
    public final void setupListeners() {
        ((BaseArchActivity) host).getBinding().emailButton.setOnClickListener(new CalculationActionListener(this, 1));
        ((BaseArchActivity) host).getBinding().saveButton.setOnClickListener(new CalculationActionListener(this, 0));
    }

    /**
     * Chooses the email or save dialog from args.email; both open the same PdfExportDialog with
     * the same args.
     */
    public final void sendOrSave(ArchActionArgs args) {
        if (args.email) {
            emailPdf(args);
        } else {
            savePdf(args);
        }
    }
}
