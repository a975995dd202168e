/*
 * Lays out and paints two pages of an arch drawing onto an Android Canvas, with the fixed mode
 * choosing the branch in every method. Each page entry runs its layout step first. That step sets
 * drawWidth and originX on the shared model state and sets the static ContentLayout.contentTop to
 * 244. The entry then places the unit label and divider from contentTop and hands off to a detail
 * method, which draws the segments or the scale and the page caption. The detail dividers add 50
 * to the static ContentLayout.contentHeight on every call, so repeated draws keep moving it.
 */
package app.arch.input;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import app.brivavel.ArchView;

import app.menu.popup.MenuWrapperBase;

import app.segment.ScalePainter;
import app.segment.SegmentDrawable;

import layout.ContentLayout;

import app.model.ArchDrawModel;

/**
 * Draws the pages of an arch over an {@link ArchDrawModel} state: fits the draw
 * width to the page, places the page origin and paints the content and the page
 * caption.
 *
 * <p>Inherits {@code Canvas}-paint helpers from {@link MenuWrapperBase}.
 */
public final class ArchDrawer extends MenuWrapperBase {

    /**
     * Set once in the constructor. Every switch treats any value other than the named cases as its
     * default branch, so in methods with only a case 0, modes 1 and 2 run the same code.
     */
    public final int mode;

    public ArchDrawer(ArchView arch, int mode) {
        super(arch);
        this.mode = mode;
    }

    /** Public draw entry: dispatches to the per-mode subdraw. */
    public final void drawFirstPage(Canvas canvas) {
        // Layout runs first because it sets ContentLayout.contentTop to 244, which the offsets below
        // read. For mode 0 that puts the divider at 230 and the unit label at 224.
        switch (mode) {
            case 0:
                layoutFirstPage();
                float leftOffset = ContentLayout.contentTop - 14.0F;
                drawUnitLabel(canvas, leftOffset - 6.0F);
                MenuWrapperBase.drawDivider(canvas, leftOffset);
                drawFirstDetail(canvas);
                break;
            // Mode 1 centres the divider on the band instead of using a fixed 14: with contentTop
            // 244 and thickness 20, the divider sits at 234 and the label at 228.
            case 1:
                layoutFirstPage();
                float centred = ContentLayout.contentTop - ((ArchDrawModel) state).thickness / 2;
                drawUnitLabel(canvas, centred - 6.0F);
                MenuWrapperBase.drawDivider(canvas, centred);
                drawFirstDetail(canvas);
                break;
            // Any other mode does not call drawFirstDetail and builds its own caption. It reuses
            // segment index 2, the same one layoutFirstPage measured for this mode.
            default:
                layoutFirstPage();
                float shift = ContentLayout.contentTop - 14.0F;
                drawUnitLabel(canvas, shift - 6.0F);
                MenuWrapperBase.drawDivider(canvas, shift);
                // This advances the shared ContentLayout.contentHeight by 50 and draws at the new
                // position. The change stays for any drawing that follows.
                MenuWrapperBase.drawDivider(canvas, ContentLayout.contentHeight += 50.0F);
                new SegmentDrawable((ArchDrawModel) state, 2).draw(canvas);
                Paint label = new Paint();
                label.reset();
                label.setTypeface(Typeface.create(Typeface.DEFAULT, 0));
                label.setColor(-7829368);
                label.setTextSize(15.0F);
                label.setAntiAlias(true);
                label.setTextAlign(Paint.Align.RIGHT);
                // With topOffset 100 this is 2234 - 100 - 50 = 2084.0. Unlike drawLabel, it is
                // joined to the text unrounded with no NaN check, so it prints as a float, and the
                // caption also carries topOffset before the "x".
                float scale = 2234 - ((ArchDrawModel) state).topOffset - 50.0F;
                // Paint.Align.RIGHT makes the text end at x 1570, on a baseline at y 2224.
                canvas.drawText("p: 1 - s: " + ((ArchDrawModel) state).topOffset + " x " + scale, 1570.0F, 2224.0F, label);
                break;
        }
    }

    /** Public draw entry: dispatches to the per-mode subdraw. */
    public final void drawSecondPage(Canvas canvas) {
        // Both branches run the same statements here; the mode only changes what layoutSecondPage
        // measures and what drawSecondDetail paints.
        switch (mode) {
            case 0:
                layoutSecondPage();
                float delta = ContentLayout.contentTop - ((ArchDrawModel) state).thickness / 2;
                drawUnitLabel(canvas, delta - 6.0F);
                MenuWrapperBase.drawDivider(canvas, delta);
                drawSecondDetail(canvas);
                break;
            default:
                layoutSecondPage();
                float arg = ContentLayout.contentTop - ((ArchDrawModel) state).thickness / 2;
                drawUnitLabel(canvas, arg - 6.0F);
                MenuWrapperBase.drawDivider(canvas, arg);
                drawSecondDetail(canvas);
                break;
        }
    }

    /** Paints the first-page header + segment band. */
    public final void drawFirstDetail(Canvas canvas) {
        switch (mode) {
            case 0:
                // The 50 is added before the divider is drawn, so with contentHeight at 300 the
                // divider lands at 350, and the next call starts from 350.
                MenuWrapperBase.drawDivider(canvas, ContentLayout.contentHeight += 50.0F);
                // Index 0 for mode 0 and 1 for every other mode, so mode 2 reaching this method
                // paints with index 1, not the 2 that layoutFirstPage measured for it.
                new SegmentDrawable((ArchDrawModel) state, 0).draw(canvas);
                drawLabel(canvas, 1);
                break;
            default:
                MenuWrapperBase.drawDivider(canvas, ContentLayout.contentHeight += 50.0F);
                new SegmentDrawable((ArchDrawModel) state, 1).draw(canvas);
                drawLabel(canvas, 1);
                break;
        }
    }

    /** Paints the second-page detail + scale band. */
    public final void drawSecondDetail(Canvas canvas) {
        switch (mode) {
            case 0:
                // Uses the same ScalePainter index (0, or 1 for any other mode) that
                // layoutSecondPage measured with. No divider is drawn and contentHeight does not
                // move on this page.
                new ScalePainter((ArchDrawModel) state, 0).drawAll(canvas);
                drawLabel(canvas, 2);
                break;
            default:
                new ScalePainter((ArchDrawModel) state, 1).drawAll(canvas);
                drawLabel(canvas, 2);
                break;
        }
    }

    /** Resets the defaults, fits the draw width and, except in mode 2, centres the page origin. */
    public final void layoutFirstPage() {
        switch (mode) {
            case 0: {
                // applyDefaults goes first so that the assignments below override whatever it
                // sets.
                applyDefaults();
                // default values first, changes later
                ArchDrawModel model = (ArchDrawModel) state;
                // drawWidth, originX and contentTop are set before computeHeight, so the
                // measurement sees these values and not ones left from an earlier page.
                model.drawWidth = 1470.0F;
                model.originX = 50.0F;
                ContentLayout.contentTop = 244.0F;
                float scale = new SegmentDrawable(model, 0).computeHeight();
                ((ArchDrawModel) state).drawWidth = scale > 1340.0F ? (float) Math.floor((double) (1340.0F / (scale / 1470.0F))) : 1470.0F;
                ArchDrawModel model2 = (ArchDrawModel) state;
                // Centres the fitted width in 1580: 1470 gives origin 55, and 735 gives 422.5.
                model2.originX = (1580.0F - model2.drawWidth) / (float) 2;
                break;
            }
            case 1: {
                applyDefaults();
                // default values first, changes later
                ArchDrawModel model = (ArchDrawModel) state;
                model.drawWidth = 1470.0F;
                model.originX = 50.0F;
                ContentLayout.contentTop = 244.0F;
                float scale = new SegmentDrawable(model, 1).computeHeight();
                ((ArchDrawModel) state).drawWidth = scale > 1340.0F ? (float) Math.floor((double) (1340.0F / (scale / 1470.0F))) : 1470.0F;
                ArchDrawModel model2 = (ArchDrawModel) state;
                model2.originX = (1580.0F - model2.drawWidth) / (float) 2;
                break;
            }
            default: {
                applyDefaults();
                // default values first, changes later
                ArchDrawModel model3 = (ArchDrawModel) state;
                model3.drawWidth = 1470.0F;
                model3.originX = 50.0F;
                ContentLayout.contentTop = 244.0F;
                float scale = new SegmentDrawable(model3, 2).computeHeight();
                ((ArchDrawModel) state).drawWidth = scale > 1510.0F ? (float) Math.floor((double) (1510.0F / (scale / 1470.0F))) : 1470.0F;
                break;
            }
        }
    }

    /** Re-measures against the second-page content width. */
    public final void layoutSecondPage() {
        switch (mode) {
            case 0: {
                applyDefaults();
                // default values first, changes later
                ArchDrawModel model = (ArchDrawModel) state;
                // originX is not set before measuring here, so ScalePainter sees whatever value
                // applyDefaults or earlier drawing left.
                model.drawWidth = 1280.0F;
                ContentLayout.contentTop = 244.0F;
                float scale = new ScalePainter(model, 0).computeHeight();
                ArchDrawModel model2 = (ArchDrawModel) state;
                // Same fitting as the first page, against a limit of 1800 from a base of 1280. A
                // height of 3600 gives 1800/(3600/1280) = 640.
                model2.drawWidth = scale > 1800.0F ? (float) Math.floor((double) (1800.0F / (scale / 1280.0F))) : 1280.0F;
                ArchDrawModel model3 = (ArchDrawModel) state;
                // Four thicknesses come off the width, and the origin centres width plus those
                // thicknesses in 1480 from x 50. With no shrink and thickness 10, drawWidth is
                // 1240 and originX is 50 + (1480 - 1280)/2 = 150.
                model3.drawWidth = model3.drawWidth - model3.thickness * (float) 4;
                model3.originX = 50.0F + (1480.0F - (model3.drawWidth + model3.thickness * (float) 4)) / (float) 2;
                break;
            }
            default: {
                applyDefaults();
                // default values first, changes later
                ArchDrawModel model4 = (ArchDrawModel) state;
                model4.drawWidth = 1280.0F;
                ContentLayout.contentTop = 244.0F;
                float scale = new ScalePainter(model4, 1).computeHeight();
                ArchDrawModel model5 = (ArchDrawModel) state;
                model5.drawWidth = scale > 1800.0F ? (float) Math.floor((double) (1800.0F / (scale / 1280.0F))) : 1280.0F;
                ArchDrawModel model6 = (ArchDrawModel) state;
                model6.drawWidth = model6.drawWidth - model6.thickness * (float) 4;
                model6.originX = 50.0F + (1480.0F - (model6.drawWidth + model6.thickness * (float) 4)) / (float) 2;
                break;
            }
        }
    }

    /** Paints the page caption below the content block. */
    public final void drawLabel(Canvas canvas, int page) {
        switch (mode) {
            case 0:
                Paint label = new Paint();
                label.reset();
                label.setTypeface(Typeface.create(Typeface.DEFAULT, 0));
                label.setColor(-7829368);
                label.setTextSize(15.0F);
                label.setAntiAlias(true);
                label.setTextAlign(Paint.Align.RIGHT);
                // The caption size depends only on topOffset: with topOffset 100 and page 2 it
                // reads "p: 2 - s: 2084".
                float pageWidth = 2234 - ((ArchDrawModel) state).topOffset - 50.0F;
                int n = page;
                String prefix = "p: " + n + " - s: ";
                // Math.round(float) would turn NaN into 0, so this check raises an error instead
                // of printing a zero size.
                if (Float.isNaN(pageWidth)) throw new IllegalArgumentException("Cannot round NaN value.");
                String caption = prefix + Math.round(pageWidth);
                canvas.drawText(caption, 1570.0F, 2224.0F, label);
                break;
            // Same statements as case 0, so every mode gets the same caption at the same place.
            default:
                Paint label2 = new Paint();
                label2.reset();
                label2.setTypeface(Typeface.create(Typeface.DEFAULT, 0));
                label2.setColor(-7829368);
                label2.setTextSize(15.0F);
                label2.setAntiAlias(true);
                label2.setTextAlign(Paint.Align.RIGHT);
                float pageWidth2 = 2234 - ((ArchDrawModel) state).topOffset - 50.0F;
                int pageNumber = page;
                String prefix2 = "p: " + pageNumber + " - s: ";
                if (Float.isNaN(pageWidth2)) throw new IllegalArgumentException("Cannot round NaN value.");
                String caption2 = prefix2 + Math.round(pageWidth2);
                canvas.drawText(caption2, 1570.0F, 2224.0F, label2);
                break;
        }
    }

}
