/*
 * Keeps the chosen swatch colour in step with a radio group. On each check change it finds the
 * checked button's position among the group's children and takes the colour string at that
 * position from the list in owner.b. It stores that string in owner.c_3, then parses c_3 and
 * paints the colorSelectedText view with it.
 */
package colorpicker;

import android.graphics.Color;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.a0_2;

import java.util.ArrayList;

import ui2.DialogSaveProjectBinding;

import globals.ArchGlobals;

public final class ColorSwatchListener implements RadioGroup.OnCheckedChangeListener {

    public final a0_2 owner;
    public final DialogSaveProjectBinding bindView;

    public ColorSwatchListener(a0_2 colorAdapter, DialogSaveProjectBinding bindView) {
        this.owner = colorAdapter;
        this.bindView = bindView;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int id) {
        a0_2 owner = this.owner;
        ArchGlobals.checkParameterNotNull(owner, "this$0");
        DialogSaveProjectBinding bindView = this.bindView;
        ArchGlobals.checkParameterNotNull(bindView, "$bindView");
        RadioButton checkedButton = radioGroup.findViewById(id);
        int index = radioGroup.indexOfChild(checkedButton);

        // A position outside the list or a failed cast is ignored, leaving c_3 with its previous
        // colour.
        try {
            String color = (String) ((ArrayList) owner.b).get(index);
            ArchGlobals.checkExpressionNotNull(color, "colorList[index]");
            owner.c_3 = color;
        } catch (Exception exception) {
        }

        // Outside the try, so a string Color.parseColor cannot read throws
        // IllegalArgumentException here.
        int color = Color.parseColor((String) owner.c_3);
        bindView.colorSelectedText.setBackgroundColor(color);
    }
}
