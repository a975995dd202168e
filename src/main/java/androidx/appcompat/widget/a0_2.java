package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;

import app.arch.dialog.ProjectDialogFragment;
import app.arch.info.ArchInfo;
import app.brivavel.ArchView;
import colorpicker.ColorSwatchListener;
import ui2.DialogSaveProjectBinding;

/**
 * The app's project helper. Built with an arch screen, it opens the save dialog (o) and the
 * saved-projects list (n); built as a0_2(14), it is the save dialog's colour picker: b holds the
 * colours of the swatches in their order in colorSelector, c_3 the chosen one as "#RRGGBB".
 * Built with two values it only holds them; (name, 24) starts a field descriptor of that name.
 */
public final class a0_2 {
    public Object b;
    public Object c_3;
    public final Context context;

    public a0_2(Context context) {
        this.context = context;
    }

    public a0_2(Object b, Object c_3) {
        this.context = null;
        this.b = b;
        this.c_3 = c_3;
    }

    public a0_2(int kind) {
        this.context = null;
        this.b = new ArrayList<String>();
    }

    /** Shows the save dialog for the project: a new one when info.isNew, else the open one. */
    public final void o(ArchInfo info) {
        FragmentActivity activity = (FragmentActivity) context;
        new ProjectDialogFragment((ArchView) activity, info).show(activity.getSupportFragmentManager(), "saveProject");
    }

    /** Shows the saved-projects list of the screen. */
    public final void n() {
        FragmentActivity activity = (FragmentActivity) context;
        new app.arch.dialog.ProjectListDialog((ArchView) activity).show(activity.getSupportFragmentManager(), "projectList");
    }

    public final Object getSelectedColor() {
        return c_3;
    }

    /**
     * Fills the colour list, checks the swatch of the given colour ("#RRGGBB", or a colour int as
     * a decimal string), shows it and follows later choices.
     */
    public final void d(DialogSaveProjectBinding binding, String color) {
        ArrayList<String> colors = (ArrayList<String>) b;
        colors.clear();
        colors.addAll(Arrays.asList("#FBC02D", "#F57C00", "#D32F2F", "#7B1FA2", "#1976D2", "#388E3C"));
        String hex = color.startsWith("#") ? color.toUpperCase() : String.format("#%06X", 0xFFFFFF & Integer.parseInt(color));
        c_3 = hex;
        RadioGroup group = (RadioGroup) binding.colorSelector;
        int index = colors.indexOf(hex);
        if (index >= 0) {
            ((RadioButton) group.getChildAt(index)).setChecked(true);
        }
        binding.colorSelectedText.setBackgroundColor(Color.parseColor(hex));
        group.setOnCheckedChangeListener(new ColorSwatchListener(this, binding));
    }
}
