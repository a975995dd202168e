/*
 * Builds one feature line for the subscription screen and appends it to a caller-supplied
 * LinearLayout. The line is a horizontal row holding a tinted check icon followed by a bold-italic
 * text label. This view supplies the context, resources and display metrics used to create the
 * children and to convert dp and sp sizes to pixels.
 */
package app.subscription.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arccalculator.brickarchcalculator.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureRowView extends View {

    public FeatureRowView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Each call appends a new row to the end of linearLayout, so two calls with the same text id
     * add two rows. The row is attached to the parent before its children are added.
     */
    public final void addFeatureRow(LinearLayout linearLayout, int textResId) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(dpToPx(0f), dpToPx(2f), dpToPx(0f), dpToPx(2f));
        // -1 is MATCH_PARENT, used here for both width and height.
        row.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        linearLayout.addView(row);

        int iconColor = ContextCompat.getColor(getContext(), R.color.subs_ic_list);

        ImageView icon = new ImageView(getContext());
        icon.setImageResource(R.drawable.ic_check_circle);
        icon.setBackgroundResource(R.color.transparent);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        icon.setImageTintList(ColorStateList.valueOf(iconColor));
        icon.setPadding(dpToPx(0f), 0, dpToPx(0f), 0);
        // The icon is sized in sp, so it scales with the user's font setting along with the 15sp
        // label. At font scale 1.0 and density 2.0, 20sp becomes 40 px.
        icon.setLayoutParams(new LinearLayout.LayoutParams(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, getResources().getDisplayMetrics())
        ));
        row.addView(icon);

        TextView text = new TextView(getContext());
        text.setText(textResId);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        text.setTextColor(Color.parseColor("#AEE8FD"));
        text.setTypeface(null, Typeface.BOLD_ITALIC);
        // Width MATCH_PARENT, height WRAP_CONTENT and weight 1 let the label take the space left
        // over after the icon.
        text.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 1.0f));
        text.setPadding(dpToPx(6f), dpToPx(0f), dpToPx(6f), dpToPx(0f));
        row.addView(text);
    }

    /**
     * The cast truncates rather than rounds: at density 1.5, 2dp is 3.0 px and gives 3, but 1dp is
     * 1.5 px and gives 1.
     */
    public final int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
