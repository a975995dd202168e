/*
 * Fills a results panel with rows from an ArchRowBuilder and then starts a slide-in animation on
 * it. showWithAnimation compares ArchGlobals.currentShape with one shape constant per variant, the
 * same pairing ArchFieldPanel.buildFields uses: a match gives the semicircle layout and anything
 * else gives the standard one. The inner brick width, outside joint and circumference are read
 * from ArchGlobals at call time, so they must be computed before the panel is shown.
 */
package app.ui.fields;

import android.content.Context;
import android.widget.LinearLayout;

import app.arch.ui.ArchRowBuilder;
import com.arccalculator.brickarchcalculator.R;

import app.arch.model.ArchShape;
import fields.LabeledFieldFactory;
import ui.AppHelper;
import app.common.ArchGlobals;

public final class ShapePanelBuilder {

    /**
     * 0, 1 and any other value select the inner brick width, outside joint and circumference
     * layouts.
     */
    public final int shapeVariant;
    public final ArchRowBuilder fieldBuilder;


    public ShapePanelBuilder(Context context, int variant) {
        this.shapeVariant = variant;
        // Each branch builds an identical ArchRowBuilder from the context.
        switch (variant) {
            case 2:
                fieldBuilder = new ArchRowBuilder(context);
                break;
            case 1:
                fieldBuilder = new ArchRowBuilder(context);
                break;
            default:
                fieldBuilder = new ArchRowBuilder(context);
                break;
        }
    }

    public final void showWithAnimation(final LinearLayout panel, final AppHelper animator) {

        // As in ArchFieldPanel, the default branch is listed first but runs only when the variant
        // is neither 0 nor 1.
        switch (this.shapeVariant) {
            default:
                if (ArchGlobals.currentShape == ArchShape.SEMICIRCULAR) {
                    populateWithExtras(panel, animator);
                } else {
                    populateStandard(panel, animator);
                }
                break;
            case 1:
                if (ArchGlobals.currentShape == ArchShape.SEMICIRCULAR_BRICK_UNCUT) {
                    populateWithExtras(panel, animator);
                } else {
                    populateStandard(panel, animator);
                }
                break;
            case 0:
                if (ArchGlobals.currentShape == ArchShape.SEMICIRCULAR_BRICK_CUT) {
                    populateWithExtras(panel, animator);
                } else {
                    populateStandard(panel, animator);
                }
                break;
        }
    }

    /**
     * Standard order for variants 0 and 1 is header, one length row, brick rows, the
     * non-semicircle row, then the footer. The default variant has no header or brick rows.
     */
    public final void populateStandard(LinearLayout panel, AppHelper animator) {


        switch (this.shapeVariant) {
            case 0:
                // Clearing first keeps repeated calls from stacking rows.
                panel.removeAllViews();
                fieldBuilder.addHeaderRow(panel);
                ((LabeledFieldFactory) fieldBuilder.helper).addLengthRow(panel, "b", R.string.brick_width_inside, ArchGlobals.innerBrickWidth, (String) fieldBuilder.formatter);
                fieldBuilder.addBrickRow(panel);
                fieldBuilder.addBrickDetailRow(panel);
                fieldBuilder.addNonSemicircleRow(panel);
                fieldBuilder.addFooterRow(panel);
                // The animation starts only after all rows are added, so the whole panel slides
                // in.
                panel.startAnimation(animator.loadAnimation(R.anim.obj_slide_in_down));
                break;
            case 1:
                panel.removeAllViews();
                fieldBuilder.addHeaderRow(panel);
                ((LabeledFieldFactory) fieldBuilder.helper).addLengthRow(panel, "j", R.string.joint_thickness_outside, ArchGlobals.jointOutside, (String) fieldBuilder.formatter);
                fieldBuilder.addBrickRow(panel);
                fieldBuilder.addBrickDetailRow(panel);
                fieldBuilder.addNonSemicircleRow(panel);
                fieldBuilder.addFooterRow(panel);
                panel.startAnimation(animator.loadAnimation(R.anim.obj_slide_in_down));
                break;
            default:
                panel.removeAllViews();
                ((LabeledFieldFactory) fieldBuilder.helper).addLengthRow(panel, "c", R.string.arch_circumference, ArchGlobals.circumference, (String) fieldBuilder.formatter);
                fieldBuilder.addNonSemicircleRow(panel);
                fieldBuilder.addFooterRow(panel);
                panel.startAnimation(animator.loadAnimation(R.anim.obj_slide_in_down));
                break;
        }
    }

    /**
     * Differs from populateStandard by using addSemicircleRow instead of addNonSemicircleRow. For
     * variants 0 and 1 that row comes right after the length row, ahead of the brick rows.
     */
    public final void populateWithExtras(LinearLayout panel, AppHelper animator) {


        switch (this.shapeVariant) {
            case 0:
                panel.removeAllViews();
                fieldBuilder.addHeaderRow(panel);
                ((LabeledFieldFactory) fieldBuilder.helper).addLengthRow(panel, "b", R.string.brick_width_inside, ArchGlobals.innerBrickWidth, (String) fieldBuilder.formatter);
                fieldBuilder.addSemicircleRow(panel);
                fieldBuilder.addBrickRow(panel);
                fieldBuilder.addBrickDetailRow(panel);
                fieldBuilder.addFooterRow(panel);
                panel.startAnimation(animator.loadAnimation(R.anim.obj_slide_in_down));
                break;
            case 1:
                panel.removeAllViews();
                fieldBuilder.addHeaderRow(panel);
                ((LabeledFieldFactory) fieldBuilder.helper).addLengthRow(panel, "j", R.string.joint_thickness_outside, ArchGlobals.jointOutside, (String) fieldBuilder.formatter);
                fieldBuilder.addSemicircleRow(panel);
                fieldBuilder.addBrickRow(panel);
                fieldBuilder.addBrickDetailRow(panel);
                fieldBuilder.addFooterRow(panel);
                panel.startAnimation(animator.loadAnimation(R.anim.obj_slide_in_down));
                break;
            default:
                panel.removeAllViews();
                // In the default variant the semicircle row comes before the circumference row,
                // the reverse of the standard order, where the circumference leads.
                fieldBuilder.addSemicircleRow(panel);
                ((LabeledFieldFactory) fieldBuilder.helper).addLengthRow(panel, "c", R.string.arch_circumference, ArchGlobals.circumference, (String) fieldBuilder.formatter);
                fieldBuilder.addFooterRow(panel);
                panel.startAnimation(animator.loadAnimation(R.anim.obj_slide_in_down));
                break;
        }
    }
}
