package fields;

import android.content.Context;
import android.text.InputType;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.arch.units.MessageBuilder;

/**
 * Builds the input rows of the arch screens: the symbol and name of the value, its field and its
 * unit, in one line.
 */
public final class FieldRowFactory {
    public final Context context;

    public FieldRowFactory(Context context) {
        this.context = context;
    }

    /** Adds a row to the container. The field and unit views move here from any earlier row. */
    public final void addInputRow(LinearLayout container, String symbol, int nameRes, EditText input, TextView unit) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        TextView label = new TextView(context);
        label.setText(symbol + " - " + context.getString(nameRes));
        row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        detach(input);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        row.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        detach(unit);
        unit.setText(new MessageBuilder(context, 2).readUnit());
        row.addView(unit);
        container.addView(row);
    }

    private static void detach(TextView view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
