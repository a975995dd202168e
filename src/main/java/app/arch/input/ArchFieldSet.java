/*
 * Adds the labelled rows that describe an arch to the result built by ArchResultBuilder, reading
 * every value from static ArchGlobals fields. selectFields chooses the main list or the cut list
 * by comparing ArchGlobals.currentShape with the mode's shape. Each list adds its entry rows
 * first, then its secondary, brick-count and angle rows. Modes 0 and 1 include brick and joint
 * rows, while any other mode shows only arch size rows. Across the two lists, arch height moves
 * from an entry row to a secondary row, and the radius row appears only in the main list.
 */
package app.arch.input;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.archModule.activityBase.BaseArchActivity;

import calculator.ArchResultBuilder;

import app.arch.model.ArchShape;

import globals.ArchGlobals;

/**
 * Builds the field list of an arch. Modes 0, 1 and 2 go with
 * {@link ArchShape#SEMICIRCULAR_BRICK_CUT}, {@link ArchShape#SEMICIRCULAR_BRICK_UNCUT}
 * and {@link ArchShape#SEMICIRCULAR}; the matching shape selects the cut list,
 * any other shape the main list.
 */
public final class ArchFieldSet extends ArchResultBuilder {

    /**
     * Any value other than 0 or 1 takes the default branches, which behave as mode 2.
     */
    public final int mode;

    public ArchFieldSet(BaseArchActivity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    /**
     * The cut list is used only when ArchGlobals.currentShape equals the shape tied to this mode. Any other
     * shape, including another mode's shape, gets the main list: mode 0 with SEMICIRCULAR still
     * gets the main list.
     */
    public final void selectFields() {
        // The comparison is by enum identity, so a null currentShape never matches and falls to
        // the main list.
        switch (mode) {
            case 0:
                if (ArchGlobals.currentShape == ArchShape.SEMICIRCULAR_BRICK_CUT)
                    addCutFields();
                else
                    addMainFields();
                break;
            case 1:
                if (ArchGlobals.currentShape == ArchShape.SEMICIRCULAR_BRICK_UNCUT)
                    addCutFields();
                else
                    addMainFields();
                break;
            default:
                if (ArchGlobals.currentShape == ArchShape.SEMICIRCULAR)
                    addCutFields();
                else
                    addMainFields();
                break;
        }
    }

    /**
     * All branches call the same pair in the same order. The mode is dispatched again inside each
     * call, and entry rows are always added ahead of the circumference rows.
     */
    public final void addMainFields() {
        switch (mode) {
            case 0:
                addDimensionFields();
                addCircumferenceFields();
                break;
            case 1:
                addDimensionFields();
                addCircumferenceFields();
                break;
            default:
                addDimensionFields();
                addCircumferenceFields();
                break;
        }
    }

    /** Entry rows of the main list, arch height included. */
    public final void addDimensionFields() {
        switch (mode) {
            case 0:
                // Row order in mode 0 is h, d, b', b", j, and the later rows follow these.
                addEntry("h", R.string.arch_height, ArchGlobals.rise);
                addEntry("d", R.string.arch_diameter, ArchGlobals.span);
                addEntry("b'", R.string.brick_height, ArchGlobals.brickHeight);
                addEntry("b\"", R.string.brick_width, ArchGlobals.brickWidth);
                addEntry("j", R.string.joint_thickness, ArchGlobals.jointThickness);
                break;
            case 1:
                addEntry("h", R.string.arch_height, ArchGlobals.rise);
                addEntry("d", R.string.arch_diameter, ArchGlobals.span);
                addEntry("b'", R.string.brick_height, ArchGlobals.brickHeight);
                addEntry("b\"", R.string.brick_width, ArchGlobals.brickWidth);
                // Mode 1 labels the joint as the inside thickness and reads ArchGlobals.jointInside, not jointThickness.
                // The outside joint row reading jointOutside takes the place of the inside brick width row.
                addEntry("j", R.string.joint_thickness_inside, ArchGlobals.jointInside);
                break;
            default:
                // Brick and joint rows are absent for mode 2, which lists only height and diameter
                // as entries.
                addEntry("h", R.string.arch_height, ArchGlobals.rise);
                addEntry("d", R.string.arch_diameter, ArchGlobals.span);
                break;
        }
    }

    /** Remaining rows of the main list, arch radius included. */
    public final void addCircumferenceFields() {
        switch (mode) {
            case 0:
                // Brick count comes first, then inside brick width in mode 0 where mode 1 shows
                // the outside joint.
                addBricksEntry(ArchGlobals.brickCount);
                addSecondaryEntry("b", R.string.brick_width_inside, ArchGlobals.innerBrickWidth);
                addSecondaryEntry("i", R.string.arch_circumference_inside, ArchGlobals.insideCircumference);
                addSecondaryEntry("e", R.string.arch_circumference_outside, ArchGlobals.outsideCircumference);
                addSecondaryEntry("r", R.string.arch_radius, ArchGlobals.radius);
                addAngleEntry(ArchGlobals.angle);
                break;
            case 1:
                addBricksEntry(ArchGlobals.brickCount);
                addSecondaryEntry("j", R.string.joint_thickness_outside, ArchGlobals.jointOutside);
                addSecondaryEntry("i", R.string.arch_circumference_inside, ArchGlobals.insideCircumference);
                addSecondaryEntry("e", R.string.arch_circumference_outside, ArchGlobals.outsideCircumference);
                addSecondaryEntry("r", R.string.arch_radius, ArchGlobals.radius);
                addAngleEntry(ArchGlobals.angle);
                break;
            default:
                // The last branch needs no break, since control leaves the switch after it anyway.
                addSecondaryEntry("c", R.string.arch_circumference, ArchGlobals.circumference);
                addSecondaryEntry("r", R.string.arch_radius, ArchGlobals.radius);
                addAngleEntry(ArchGlobals.angle);
        }
    }

    /**
     * Same shape as addMainFields: the mode picks rows inside each call, and entry rows are always
     * added first.
     */
    public final void addCutFields() {
        switch (mode) {
            case 0:
                addCutDimensionFields();
                addCutCircumferenceFields();
                break;
            case 1:
                addCutDimensionFields();
                addCutCircumferenceFields();
                break;
            default:
                addCutDimensionFields();
                addCutCircumferenceFields();
                break;
        }
    }

    public final void addCutDimensionFields() {
        switch (mode) {
            case 0:
                // The cut list drops arch height from the entry rows and starts with diameter;
                // height returns as a secondary row below.
                addEntry("d", R.string.arch_diameter, ArchGlobals.span);
                addEntry("b'", R.string.brick_height, ArchGlobals.brickHeight);
                addEntry("b\"", R.string.brick_width, ArchGlobals.brickWidth);
                addEntry("j", R.string.joint_thickness, ArchGlobals.jointThickness);
                break;
            case 1:
                addEntry("d", R.string.arch_diameter, ArchGlobals.span);
                addEntry("b'", R.string.brick_height, ArchGlobals.brickHeight);
                addEntry("b\"", R.string.brick_width, ArchGlobals.brickWidth);
                addEntry("j", R.string.joint_thickness_inside, ArchGlobals.jointInside);
                break;
            default:
                addEntry("d", R.string.arch_diameter, ArchGlobals.span);
                break;
        }
    }

    public final void addCutCircumferenceFields() {
        switch (mode) {
            case 0:
                // Height sits after the brick count and the brick-width or outside-joint row, and
                // no radius row is added in the cut list.
                addBricksEntry(ArchGlobals.brickCount);
                addSecondaryEntry("b", R.string.brick_width_inside, ArchGlobals.innerBrickWidth);
                addSecondaryEntry("h", R.string.arch_height, ArchGlobals.rise);
                addSecondaryEntry("i", R.string.arch_circumference_inside, ArchGlobals.insideCircumference);
                addSecondaryEntry("e", R.string.arch_circumference_outside, ArchGlobals.outsideCircumference);
                addAngleEntry(ArchGlobals.angle);
                break;
            case 1:
                addBricksEntry(ArchGlobals.brickCount);
                addSecondaryEntry("j", R.string.joint_thickness_outside, ArchGlobals.jointOutside);
                addSecondaryEntry("h", R.string.arch_height, ArchGlobals.rise);
                addSecondaryEntry("i", R.string.arch_circumference_inside, ArchGlobals.insideCircumference);
                addSecondaryEntry("e", R.string.arch_circumference_outside, ArchGlobals.outsideCircumference);
                addAngleEntry(ArchGlobals.angle);
                break;
            default:
                // For mode 2 the cut list has height, circumference and angle, with radius left
                // out.
                addSecondaryEntry("h", R.string.arch_height, ArchGlobals.rise);
                addSecondaryEntry("c", R.string.arch_circumference, ArchGlobals.circumference);
                addAngleEntry(ArchGlobals.angle);
        }
    }

}
