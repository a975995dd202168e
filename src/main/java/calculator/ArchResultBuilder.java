/*
 * Base for result builders that turn computed values into labelled ResultRow entries. Each add
 * method looks up a localized label, formats the number with NumberFormatter plus a unit suffix
 * and appends a row to one of the static lists in CalculationStore: addEntry writes to
 * mainResults, the others to extraResults. Nothing here clears those lists, so repeated calls
 * accumulate rows, including rows with the same key.
 */
package calculator;

import android.content.Context;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.archModule.activityBase.BaseArchActivity;

import app.units.NumberFormatter;

import java.util.ArrayList;

import rows.ResultRow;

import store.CalculationStore;

import globals.ArchGlobals;

public abstract class ArchResultBuilder {

    public final Context context;

    /**
     * Copied from ArchGlobals.units at construction, so a later unit change is not reflected by
     * this builder.
     */
    public final String unitLabel;
    public final String piecesLabel;
    public final String angleLabel;

    public ArchResultBuilder(BaseArchActivity activity) {
        this.context = activity;
        this.unitLabel = ArchGlobals.units;
        String string = activity.getString(R.string.pcs);
        ArchGlobals.checkExpressionNotNull(string, "context.getString(R.string.pcs)");
        this.piecesLabel = string;
        String string2 = activity.getString(R.string.deg);
        ArchGlobals.checkExpressionNotNull(string2, "context.getString(R.string.deg)");
        this.angleLabel = string2;
    }

    /**
     * The key is stored unchanged in the row; name is a string resource id for the label, and the
     * value reads as the formatted length, a space, then unitLabel.
     */
    public final void addEntry(String key, int name, double length) {
        ArrayList arrayList = CalculationStore.mainResults;
        String string = this.context.getString(name);
        ArchGlobals.checkExpressionNotNull(string, "context.getString(name)");
        String str = NumberFormatter.formatLength(length) + " " + this.unitLabel;
        arrayList.add(new ResultRow(key, string, str));
    }

    public final void addSecondaryEntry(String key, int name, double length) {
        ArrayList arrayList = CalculationStore.extraResults;
        String string = this.context.getString(name);
        ArchGlobals.checkExpressionNotNull(string, "context.getString(name)");
        String str = NumberFormatter.formatLength(length) + " " + this.unitLabel;
        arrayList.add(new ResultRow(key, string, str));
    }

    /**
     * Always uses key n and formats the count to one decimal place followed by the pieces label.
     */
    public final void addBricksEntry(double n) {
        ArrayList arrayList = CalculationStore.extraResults;
        String string = this.context.getString(R.string.number_bricks);
        ArchGlobals.checkExpressionNotNull(string, "context.getString(name)");
        String str = NumberFormatter.formatDecimal(n, 1) + " " + this.piecesLabel;
        arrayList.add(new ResultRow("n", string, str));
    }

    /**
     * Always uses key a, with one decimal place and the degree label.
     */
    public final void addAngleEntry(double angle) {
        ArrayList arrayList = CalculationStore.extraResults;
        String string = this.context.getString(R.string.arch_angle);
        ArchGlobals.checkExpressionNotNull(string, "context.getString(name)");
        String str = NumberFormatter.formatDecimal(angle, 1) + " " + this.angleLabel;
        arrayList.add(new ResultRow("a", string, str));
    }
}
