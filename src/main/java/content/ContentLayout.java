package content;

import android.widget.EditText;

import app.arch.DrabeRix;
import app.common.ArchGlobals;
import app.units.NumberFormatter;

/** Reads and writes the arch screens' number fields. */
public final class ContentLayout {
    /** The screen's result holder that CalcHelper.isValid is given; the results are the globals. */
    public static Object resultState;

    private ContentLayout() {
    }

    /** Null or empty text reads as 0. */
    public static double readDouble(EditText field) {
        return DrabeRix.readDouble(field);
    }

    /** Writes a length saved in savedUnit into the field, converted to the current unit. */
    public static void setFieldValue(double value, EditText field, String savedUnit) {
        double converted = value * millimetres(savedUnit) / millimetres(ArchGlobals.units);
        field.setText(NumberFormatter.formatLength(converted));
    }

    /** Millimetres in one unit; an unknown or missing unit counts as the default "cm". */
    private static double millimetres(String unit) {
        if ("in".equals(unit)) return 25.4;
        if ("mm".equals(unit)) return 1.0;
        return 10.0;
    }
}
