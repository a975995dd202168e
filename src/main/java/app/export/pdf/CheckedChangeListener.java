/*
 * Reacts to checked-state changes with a behaviour picked by kind, and kind also fixes the runtime
 * type expected of target. Kind 0 treats target as a PdfExportDialog and shows or hides its
 * contact input as the button is checked or cleared. Every other kind casts target to Chip.
 */
package app.export.pdf;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import y4.ArchGlobals;
import ui2.DialogSaveProjectBinding;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A kind that does not match the real type of target ends in a ClassCastException at the
        // cast.
        switch (this.kind) {
            case 0: {
                PdfExportDialog pdfExportDialog = (PdfExportDialog) this.target;
                ArchGlobals.checkParameter(pdfExportDialog, "this$0");
                DialogSaveProjectBinding binding = pdfExportDialog.bindView;
                if (binding == null) {
                    ArchGlobals.throwUninitialized("bindView");
                    // throw null keeps the branch from falling through should throwUninitialized
                    // return.
                    throw null;
                }
                View contactInput = binding.projectContactInput;
                // 8 is View.GONE and 0 is View.VISIBLE, so checking shows the contact input and
                // clearing removes it from the layout.
                int num = 8;
                if (isChecked) {
                    num = 0;
                }
                contactInput.setVisibility(num);
                break;
            }

            default: {
                Chip this_ = (Chip) this.target;
                CompoundButton.OnCheckedChangeListener chipListener = null; // the library keeps this_'s own listener private
                if (chipListener != null) {
                    chipListener.onCheckedChanged(buttonView, isChecked);
                }

            }
        }
    }

    public final int kind;
    public final Object target;

    public CheckedChangeListener(int kind, Object targetF) {
        this.kind = kind;
        this.target = targetF;
    }
}
