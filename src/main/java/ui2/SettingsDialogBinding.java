/*
 * Holds the units dialog's views as final fields handed in by the caller and does no inflation or
 * lookup itself, so whoever builds it must already have found each view; the constructor stores
 * its arguments unchecked, nulls included.
 */
package ui2;

import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

/** The views of the dialog_settings layout that the units dialog keeps. */
public final class SettingsDialogBinding {
    public final RelativeLayout root;
    public final ImageButton btnCloseUnits;
    public final ImageButton btnSaveUnits;
    public final RadioButton rbtnCentimeter;
    public final RadioButton rbtnInch;
    public final RadioButton rbtnMillimeter;

    public SettingsDialogBinding(RelativeLayout root, ImageButton btnCloseUnits, ImageButton btnSaveUnits,
            RadioButton rbtnCentimeter, RadioButton rbtnInch, RadioButton rbtnMillimeter) {
        this.root = root;
        this.btnCloseUnits = btnCloseUnits;
        this.btnSaveUnits = btnSaveUnits;
        this.rbtnCentimeter = rbtnCentimeter;
        this.rbtnInch = rbtnInch;
        this.rbtnMillimeter = rbtnMillimeter;
    }
}
