/*
 * Inflates activity_main with no parent and keeps its root and the grid of arch types, looked up
 * once by id in the private constructor; the grid is null if that id is not in the layout.
 */
package ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import com.arccalculator.brickarchcalculator.R;

/** Typed view references for the activity_main layout. */
public final class MainBinding {
    public final View root;
    public final GridView archTypeGrid;

    private MainBinding(View root) {
        this.root = root;
        this.archTypeGrid = root.findViewById(R.id.gridArchTypes);
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        return new MainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
