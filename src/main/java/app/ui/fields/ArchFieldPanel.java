/*
 * Rows are produced by the FieldRowFactory held in fieldBundle.b. Each call gets a symbol, a
 * string resource, an EditText field of the CalendarViewHolder in fieldBundle.c, and a TextView
 * field of fieldBundle.d. The full and cut row sets differ only in that the cut set leaves out the
 * h row. clearInputs works on the same EditTexts and then resets CalculationStore.hasChanges, so
 * the panel and the store must share that flag.
 */
package app.ui.fields;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.d_2;
import androidx.appcompat.widget.w_2;

import app.arch.ui.CalendarViewHolder;
import com.arccalculator.brickarchcalculator.R;

import app.arch.model.ArchShape;
import fields.FieldRowFactory;
import store.CalculationStore;
import app.common.ArchGlobals;

/**
 * Builds the input rows for the arch dimensions into a LinearLayout and clears their values. Which
 * rows appear depends on shapeVariant and the global ArchGlobals.currentShape. Variants 0 and 1 have
 * their own branches; every other value, including 2, takes the default branch.
 */
public final class ArchFieldPanel {

    /**
     * Set once. Every method branches on it, with 0, 1 and any other value giving three different
     * row sets.
     */
    public final int shapeVariant;
    public final d_2 fieldBundle;

    public ArchFieldPanel(d_2 bundle, int variant) {
        this.shapeVariant = variant;
        // Every branch stores the same bundle, so the variant has no effect on construction.
        switch (variant) {
            case 2:
                fieldBundle = bundle;
                break;
            case 1:
                fieldBundle = bundle;
                break;
            default:
                fieldBundle = bundle;
                break;
        }
    }

    /**
     * Each variant compares the global shape against its own constant: default with SEMICIRCULAR,
     * 1 with SEMICIRCULAR_BRICK_UNCUT, 0 with SEMICIRCULAR_BRICK_CUT. A match gives the cut rows
     * and anything else gives the full rows. ArchGlobals.currentShape must be set before this is
     * called.
     */
    public final void buildFields(final LinearLayout linearLayout) {

        // default is written first, but Java still matches case 1 and case 0 by value before
        // falling back to it. The explicit breaks keep one branch from running into the next.
        switch (this.shapeVariant) {
            default:
                if (ArchGlobals.currentShape == ArchShape.SEMICIRCULAR) {
                    addCutFields(linearLayout);
                    break;
                } else {
                    addFullFields(linearLayout);
                    break;
                }
            case 1:
                if (ArchGlobals.currentShape == ArchShape.SEMICIRCULAR_BRICK_UNCUT) {
                    addCutFields(linearLayout);
                    break;
                } else {
                    addFullFields(linearLayout);
                    break;
                }
            case 0:
                if (ArchGlobals.currentShape == ArchShape.SEMICIRCULAR_BRICK_CUT) {
                    addCutFields(linearLayout);
                } else {
                    addFullFields(linearLayout);
                }
                break;
        }
    }

    /**
     * Blanks every input that the variant's full rows use, including the h input that the cut rows
     * hide, by setting null text. hasChanges is cleared after the texts, so it ends false.
     */
    public final void clearInputs() {
        switch (this.shapeVariant) {
            // The default variant has only the height and diameter inputs.
            default:
                ((EditText) ((CalendarViewHolder) fieldBundle.c).layout).setText((CharSequence) null);
                ((EditText) ((CalendarViewHolder) fieldBundle.c).button).setText((CharSequence) null);
                CalculationStore.hasChanges = false;
                break;
            // Variant 1 keeps its joint value in contentView.
            case 1:
                ((EditText) ((CalendarViewHolder) fieldBundle.c).layout).setText((CharSequence) null);
                ((EditText) ((CalendarViewHolder) fieldBundle.c).button).setText((CharSequence) null);
                ((EditText) ((CalendarViewHolder) fieldBundle.c).titleView).setText((CharSequence) null);
                ((EditText) ((CalendarViewHolder) fieldBundle.c).subtitleView).setText((CharSequence) null);
                ((EditText) ((CalendarViewHolder) fieldBundle.c).contentView).setText((CharSequence) null);
                CalculationStore.hasChanges = false;
                break;
            // Variant 0 keeps its joint value in dividerView instead of contentView.
            case 0:
                ((EditText) ((CalendarViewHolder) fieldBundle.c).layout).setText((CharSequence) null);
                ((EditText) ((CalendarViewHolder) fieldBundle.c).button).setText((CharSequence) null);
                ((EditText) ((CalendarViewHolder) fieldBundle.c).titleView).setText((CharSequence) null);
                ((EditText) ((CalendarViewHolder) fieldBundle.c).subtitleView).setText((CharSequence) null);
                ((EditText) ((CalendarViewHolder) fieldBundle.c).dividerView).setText((CharSequence) null);
                CalculationStore.hasChanges = false;
                break;
        }
    }

    /**
     * Each row symbol is always paired with the same inputs. h gets layout and fieldBundle.d's b,
     * d gets button and c, b' gets titleView and d, b" gets subtitleView and e. j gets f, with
     * contentView for variant 1 and dividerView for variant 0.
     */
    public final void addFullFields(LinearLayout linearLayout) {
        switch (this.shapeVariant) {
            default:
                // Removing all views first makes a rebuild replace the rows instead of appending
                // to them, so switching shape several times leaves only one set. The same EditText
                // objects are passed on every rebuild.
                linearLayout.removeAllViews();
                ((FieldRowFactory) fieldBundle.b).addInputRow(linearLayout, "h", R.string.arch_height, (EditText) ((CalendarViewHolder) fieldBundle.c).layout, (TextView) ((w_2) fieldBundle.d).b);
                ((FieldRowFactory) fieldBundle.b).addInputRow(linearLayout, "d", R.string.arch_diameter, (EditText) ((CalendarViewHolder) fieldBundle.c).button, (TextView) ((w_2) fieldBundle.d).c);
                break;
            // Variant 1 adds brick height b', brick width b" and an inside joint j to h and d.
            case 1:
                linearLayout.removeAllViews();
                ((FieldRowFactory) fieldBundle.b).addInputRow(linearLayout, "h", R.string.arch_height, (EditText) ((CalendarViewHolder) fieldBundle.c).layout, (TextView) ((w_2) fieldBundle.d).b);
                ((FieldRowFactory) fieldBundle.b).addInputRow(linearLayout, "d", R.string.arch_diameter, (EditText) ((CalendarViewHolder) fieldBundle.c).button, (TextView) ((w_2) fieldBundle.d).c);
                ((FieldRowFactory) fieldBundle.b).addInputRow(linearLayout, "b'", R.string.brick_height, (EditText) ((CalendarViewHolder) fieldBundle.c).titleView, (TextView) ((w_2) fieldBundle.d).d);
                ((FieldRowFactory) fieldBundle.b).addInputRow(linearLayout, "b\"", R.string.brick_width, (EditText) ((CalendarViewHolder) fieldBundle.c).subtitleView, (TextView) ((w_2) fieldBundle.d).e);
                ((FieldRowFactory) fieldBundle.b).addInputRow(linearLayout, "j", R.string.joint_thickness_inside, (EditText) ((CalendarViewHolder) fieldBundle.c).contentView, (TextView) ((w_2) fieldBundle.d).f);
                break;
            // Variant 0 has the same five symbols, but its j row uses the joint_thickness string
            // and dividerView, which matches what clearInputs blanks for it.
            case 0:
                linearLayout.removeAllViews();
                ((FieldRowFactory) fieldBundle.b).addInputRow(linearLayout, "h", R.string.arch_height, (EditText) ((CalendarViewHolder) fieldBundle.c).layout, (TextView) ((w_2) fieldBundle.d).b);
                ((FieldRowFactory) fieldBundle.b).addInputRow(linearLayout, "d", R.string.arch_diameter, (EditText) ((CalendarViewHolder) fieldBundle.c).button, (TextView) ((w_2) fieldBundle.d).c);
                ((FieldRowFactory) fieldBundle.b).addInputRow(linearLayout, "b'", R.string.brick_height, (EditText) ((CalendarViewHolder) fieldBundle.c).titleView, (TextView) ((w_2) fieldBundle.d).d);
                ((FieldRowFactory) fieldBundle.b).addInputRow(linearLayout, "b\"", R.string.brick_width, (EditText) ((CalendarViewHolder) fieldBundle.c).subtitleView, (TextView) ((w_2) fieldBundle.d).e);
                ((FieldRowFactory) fieldBundle.b).addInputRow(linearLayout, "j", R.string.joint_thickness, (EditText) ((CalendarViewHolder) fieldBundle.c).dividerView, (TextView) ((w_2) fieldBundle.d).f);
                break;
        }
    }

    /**
     * Gives the same rows as addFullFields without the h row: the default variant keeps only d,
     * and variants 0 and 1 keep four rows each.
     */
    public final void addCutFields(LinearLayout linearLayout) {
        switch (this.shapeVariant) {
            default:
                // Clearing first here too stops repeated calls from stacking rows.
                linearLayout.removeAllViews();
                ((FieldRowFactory) fieldBundle.b).addInputRow(linearLayout, "d", R.string.arch_diameter, (EditText) ((CalendarViewHolder) fieldBundle.c).button, (TextView) ((w_2) fieldBundle.d).c);
                break;
            case 1:
                linearLayout.removeAllViews();
                ((FieldRowFactory) fieldBundle.b).addInputRow(linearLayout, "d", R.string.arch_diameter, (EditText) ((CalendarViewHolder) fieldBundle.c).button, (TextView) ((w_2) fieldBundle.d).c);
                ((FieldRowFactory) fieldBundle.b).addInputRow(linearLayout, "b'", R.string.brick_height, (EditText) ((CalendarViewHolder) fieldBundle.c).titleView, (TextView) ((w_2) fieldBundle.d).d);
                ((FieldRowFactory) fieldBundle.b).addInputRow(linearLayout, "b\"", R.string.brick_width, (EditText) ((CalendarViewHolder) fieldBundle.c).subtitleView, (TextView) ((w_2) fieldBundle.d).e);
                ((FieldRowFactory) fieldBundle.b).addInputRow(linearLayout, "j", R.string.joint_thickness_inside, (EditText) ((CalendarViewHolder) fieldBundle.c).contentView, (TextView) ((w_2) fieldBundle.d).f);
                break;
            case 0:
                linearLayout.removeAllViews();
                ((FieldRowFactory) fieldBundle.b).addInputRow(linearLayout, "d", R.string.arch_diameter, (EditText) ((CalendarViewHolder) fieldBundle.c).button, (TextView) ((w_2) fieldBundle.d).c);
                ((FieldRowFactory) fieldBundle.b).addInputRow(linearLayout, "b'", R.string.brick_height, (EditText) ((CalendarViewHolder) fieldBundle.c).titleView, (TextView) ((w_2) fieldBundle.d).d);
                ((FieldRowFactory) fieldBundle.b).addInputRow(linearLayout, "b\"", R.string.brick_width, (EditText) ((CalendarViewHolder) fieldBundle.c).subtitleView, (TextView) ((w_2) fieldBundle.d).e);
                ((FieldRowFactory) fieldBundle.b).addInputRow(linearLayout, "j", R.string.joint_thickness, (EditText) ((CalendarViewHolder) fieldBundle.c).dividerView, (TextView) ((w_2) fieldBundle.d).f);
                break;
        }
    }
}
