/*
 * Builds views for the result panels of the arch screens. addNumberRow and addLengthRow format a
 * value with its unit and pass the text to addRow, which lays out a horizontal row of symbol, name
 * and value. addSpace and addImage add gaps and pictures to the drawing panel. Every method
 * appends to the end of the container, so the order of calls sets the order on screen.
 */
package fields;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import app.units.NumberFormatter;

/**
 * Builds the result rows of the arch screens (symbol, name, value with its unit) and the spaces
 * and images of the drawing panel.
 */
public final class LabeledFieldFactory {
    public final Context context;

    public LabeledFieldFactory(Context context) {
        this.context = context;
    }

    /** A vertical gap of the given height in dp. */
    public final void addSpace(LinearLayout container, float heightDp) {
        Space space = new Space(context);
        // Converts dp to pixels and truncates. For example, 8 dp at density 2.0 gives 16 px, and
        // 0.6 dp at density 1.5 gives 0.9, which truncates to 0.
        int height = (int) (heightDp * context.getResources().getDisplayMetrics().density);
        container.addView(space, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public final void addImage(LinearLayout container, Bitmap bitmap) {
        ImageView image = new ImageView(context);
        // Adjusting view bounds keeps the bitmap's aspect ratio, so the WRAP_CONTENT height
        // follows the image scaled to the full width.
        image.setAdjustViewBounds(true);
        image.setImageBitmap(bitmap);
        container.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** A count or an angle: one decimal. */
    public final void addNumberRow(LinearLayout container, String symbol, int nameRes, double value, String unit) {
        // The value is formatted to one decimal and the unit is joined after a single space.
        addRow(container, symbol, nameRes, NumberFormatter.formatDecimal(value, 1) + " " + unit);
    }

    /** A length in the current unit. */
    public final void addLengthRow(LinearLayout container, String symbol, int nameRes, double value, String unit) {
        addRow(container, symbol, nameRes, NumberFormatter.formatLength(value) + " " + unit);
    }

    private void addRow(LinearLayout container, String symbol, int nameRes, String text) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        TextView symbolView = new TextView(context);
        symbolView.setText(symbol);
        // A minimum of two ems keeps short symbols in a column of the same width, so the names
        // line up across rows.
        symbolView.setMinEms(2);
        row.addView(symbolView);
        TextView nameView = new TextView(context);
        // The int overload resolves nameRes as a string resource.
        nameView.setText(nameRes);
        // Zero width with weight 1 gives the name all the leftover width, which pushes the value
        // to the row's right end.
        row.addView(nameView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView valueView = new TextView(context);
        valueView.setText(text);
        row.addView(valueView);
        container.addView(row);
    }
}
