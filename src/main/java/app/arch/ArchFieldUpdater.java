/*
 * Fills the arch input fields with default lengths converted into the current unit, and checks
 * whether the fields needed by the current shape have text. Each setter reads ArchGlobals.units on
 * every call. It writes millimetres, centimetres or otherwise inches through
 * NumberFormatter.formatLength into one EditText cast from the CalendarViewHolder. The apply
 * methods choose a set of setters by mode, and applyDefaultsForMode also chooses between the
 * normal and alternate set by ArchGlobals.currentShape. isInputComplete likewise branches on
 * currentShape to decide which of those fields must be non-empty.
 */
package app.arch;

import android.widget.EditText;

import app.arch.ui.CalendarViewHolder;
import app.common.ArchGlobals;
import app.arch.model.ArchShape;
import app.units.NumberFormatter;

public final class ArchFieldUpdater {

    // Selects which default values and input fields are used.
    public final int mode;
    /**
     * Every setter casts this holder's views to EditText, so a view that is not an EditText makes
     * the cast throw ClassCastException.
     */
    public final CalendarViewHolder inputs;

    public ArchFieldUpdater(CalendarViewHolder etInputs, int mode) {
        this.mode = mode;
        this.inputs = etInputs;
    }

    /**
     * Mode 0 and mode 1 differ only in the last field: mode 0 writes dividerView through
     * setFieldF, and mode 1 writes contentView through setFieldG. Any other mode writes just the
     * layout and button fields, with button getting the 60.3 cm value from setFieldC.
     */
    public final void applyDefaults() {
        switch (mode) {
            case 0:
                setFieldB();
                setLengthField(79.0);
                setFieldD();
                setFieldE();
                setFieldF();
                break;
            case 1:
                setFieldB();
                setLengthField(79.0);
                setFieldD();
                setFieldE();
                setFieldG();
                break;
            default:
                setFieldB();
                setFieldC();
                break;
        }
    }

    /**
     * Same choice by mode as applyDefaults but without setFieldB, so the layout field keeps
     * whatever it already holds. Apart from that, only the length differs: 76 cm in mode 0 and 81
     * cm in mode 1.
     */
    public final void applyAlternateDefaults() {
        switch (mode) {
            case 0:
                setLengthField(76.0);
                setFieldD();
                setFieldE();
                setFieldF();
                break;
            case 1:
                setLengthField(81.0);
                setFieldD();
                setFieldE();
                setFieldG();
                break;
            default:
                setFieldC();
                break;
        }
    }

    /**
     * Mode 0 switches to the alternate set for SEMICIRCULAR_BRICK_CUT, and every other mode
     * switches for SEMICIRCULAR. Any other shape, including a null currentShape, gets
     * applyDefaults.
     */
    public final void applyDefaultsForMode() {
        switch (mode) {
            case 0:
                if (ArchGlobals.currentShape == ArchShape.SEMICIRCULAR_BRICK_CUT) {
                    applyAlternateDefaults();
                } else {
                    applyDefaults();
                }
                break;
            default:
                if (ArchGlobals.currentShape == ArchShape.SEMICIRCULAR) {
                    applyAlternateDefaults();
                } else {
                    applyDefaults();
                }
                break;
        }
    }

    // lengthValue is in cm.
    public final void setLengthField(double lengthValue) {
        // Converts the centimetre value by unit: mm multiplies by 10, cm keeps it, and anything
        // else divides by 2.54 for inches. So 79 gives 790 mm, 79 cm or about 31.10 in. Both
        // branches write the same button field in the same way.
        switch (mode) {
            case 0:
            default:
                ((EditText) inputs.button).setText(NumberFormatter.formatLength(
                        ArchGlobals.matchesUnit(ArchGlobals.units, "mm")
                                ? lengthValue * 10.0
                                : (ArchGlobals.matchesUnit(ArchGlobals.units, "cm")
                                ? lengthValue
                                : lengthValue / 2.54)
                ));
                break;
            case 1:
                ((EditText) inputs.button).setText(NumberFormatter.formatLength(
                        ArchGlobals.matchesUnit(ArchGlobals.units, "mm")
                                ? lengthValue * 10.0
                                : (ArchGlobals.matchesUnit(ArchGlobals.units, "cm")
                                ? lengthValue
                                : lengthValue / 2.54)
                ));
                break;
        }

    }

    /**
     * Writes the layout field with a width that depends on mode: 19 cm in mode 0, 24 cm in mode 1
     * and 22 cm otherwise. Each is given as mm, as cm, or as the cm value divided by 2.54.
     */
    public final void setFieldB() {
        switch (mode) {
            case 0:
                ((EditText) inputs.layout).setText(NumberFormatter.formatLength(
                        ArchGlobals.matchesUnit(ArchGlobals.units, "mm")
                                ? 190.0
                                : (ArchGlobals.matchesUnit(ArchGlobals.units, "cm")
                                ? 19.0
                                : 7.480314960629921)
                ));
                break;
            case 1:  ((EditText) inputs.layout).setText(NumberFormatter.formatLength(
                    ArchGlobals.matchesUnit(ArchGlobals.units, "mm") ? 240.0
                            : ArchGlobals.matchesUnit(ArchGlobals.units, "cm") ? 24.0
                            : 9.448818897637794)); break;
            default: ((EditText) inputs.layout).setText(NumberFormatter.formatLength(
                    ArchGlobals.matchesUnit(ArchGlobals.units, "mm") ? 220.0
                            : ArchGlobals.matchesUnit(ArchGlobals.units, "cm") ? 22.0
                            : 8.661417322834646)); break;
        }
    }

    /**
     * Writes 60.3 cm (603 mm, about 23.74 in) into the same button field that setLengthField
     * fills, whatever the mode. It supplies the length in the default branch of both apply
     * methods.
     */
    public final void setFieldC() {
        ((EditText) inputs.button).setText(NumberFormatter.formatLength(
                ArchGlobals.matchesUnit(ArchGlobals.units, "mm") ? 60.3 * 10 : (ArchGlobals.matchesUnit(ArchGlobals.units, "cm") ? 60.3 : 23.74015748031496)
        ));
    }

    /**
     * Writes 12 cm (120 mm, about 4.72 in) into titleView; both branches do the same.
     */
    public final void setFieldD() {
        switch (mode) {
            case 0:
            default:
                ((EditText) inputs.titleView).setText(NumberFormatter.formatLength(
                        ArchGlobals.matchesUnit(ArchGlobals.units, "mm")
                                ? 10 * 12.0
                                : (ArchGlobals.matchesUnit(ArchGlobals.units, "cm") ? 12.0 : 4.724409448818897)
                ));
                break;
            case 1:
                ((EditText) inputs.titleView).setText(NumberFormatter.formatLength(
                        ArchGlobals.matchesUnit(ArchGlobals.units, "mm")
                                ? 10 * 12.0
                                : (ArchGlobals.matchesUnit(ArchGlobals.units, "cm") ? 12.0 : 4.724409448818897)
                ));
                break;
        }

    }

    /**
     * Writes 6.5 cm (65 mm, about 2.56 in) into subtitleView in every mode.
     */
    public final void setFieldE() {
        switch (mode) {
            case 0:
            default:
                ((EditText) inputs.subtitleView).setText(NumberFormatter.formatLength(
                        ArchGlobals.matchesUnit(ArchGlobals.units, "mm") ? (10 * 6.5) : (ArchGlobals.matchesUnit(ArchGlobals.units, "cm") ? 6.5 : 2.559055118110236)
                ));
                break;
            case 1:
                ((EditText) inputs.subtitleView).setText(NumberFormatter.formatLength(
                        ArchGlobals.matchesUnit(ArchGlobals.units, "mm") ? (10 * 6.5) : (ArchGlobals.matchesUnit(ArchGlobals.units, "cm") ? 6.5 : 2.559055118110236)
                ));
                break;
        }

    }

    /**
     * Writes 1 cm (10 mm, about 0.39 in) into dividerView. The default branch covers mode 1 too,
     * so every mode writes it when called.
     */
    public final void setFieldF() {
        switch (mode) {
            case 0:
            default:
                ((EditText) inputs.dividerView).setText(NumberFormatter.formatLength(
                        ArchGlobals.matchesUnit(ArchGlobals.units, "mm") ? 10.0 : (ArchGlobals.matchesUnit(ArchGlobals.units, "cm") ? 1.0 : 0.39370078740157477)
                ));
                break;
        }
    }

    /**
     * Writes the same 1 cm into contentView, the field mode 1 fills where mode 0 fills
     * dividerView.
     */
    public final void setFieldG() {
        ((EditText) inputs.contentView).setText(NumberFormatter.formatLength(
                ArchGlobals.matchesUnit(ArchGlobals.units, "mm") ? 10.0 : (ArchGlobals.matchesUnit(ArchGlobals.units, "cm") ? 1.0 : 0.39370078740157477)
        ));
    }

    /**
     * Null text and zero-length text count as empty; whitespace alone counts as filled.
     */
    private static boolean isFilled(EditText field) {
        CharSequence text = field.getText();
        return text != null && text.length() != 0;
    }

    // True when every field needed by the current shape has text.
    public final boolean isInputComplete() {
        // Shapes are tested in turn and the first match decides. Segmental shapes also need
        // layout, brick-cut shapes need dividerView and brick-uncut shapes need contentView,
        // matching the fields written by setFieldF and setFieldG.
        if (ArchGlobals.currentShape == ArchShape.SEMICIRCULAR) {
            return isFilled((EditText) inputs.button);
        }
        if (ArchGlobals.currentShape == ArchShape.SEGMENTAL) {
            return isFilled((EditText) inputs.layout)
                    && isFilled((EditText) inputs.button);
        }
        if (ArchGlobals.currentShape == ArchShape.SEMICIRCULAR_BRICK_CUT) {
            return isFilled((EditText) inputs.button)
                    && isFilled((EditText) inputs.titleView)
                    && isFilled((EditText) inputs.subtitleView)
                    && isFilled((EditText) inputs.dividerView);
        }
        if (ArchGlobals.currentShape == ArchShape.SEGMENTAL_BRICK_CUT) {
            return isFilled((EditText) inputs.layout)
                    && isFilled((EditText) inputs.button)
                    && isFilled((EditText) inputs.titleView)
                    && isFilled((EditText) inputs.subtitleView)
                    && isFilled((EditText) inputs.dividerView);
        }
        if (ArchGlobals.currentShape == ArchShape.SEMICIRCULAR_BRICK_UNCUT) {
            return isFilled((EditText) inputs.button)
                    && isFilled((EditText) inputs.titleView)
                    && isFilled((EditText) inputs.subtitleView)
                    && isFilled((EditText) inputs.contentView);
        }
        if (ArchGlobals.currentShape == ArchShape.SEGMENTAL_BRICK_UNCUT) {
            return isFilled((EditText) inputs.layout)
                    && isFilled((EditText) inputs.button)
                    && isFilled((EditText) inputs.titleView)
                    && isFilled((EditText) inputs.subtitleView)
                    && isFilled((EditText) inputs.contentView);
        }
        // Any other shape, including a null currentShape, reports the input as incomplete.
        return false;
    }
}
