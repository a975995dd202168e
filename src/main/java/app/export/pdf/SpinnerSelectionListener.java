/*
 * Mirrors a spinner choice into a PdfExportDialog: on each selection, the chosen entry of items is
 * written into three text views of the dialog's binding. items must line up with the spinner's
 * adapter and hold CharSequence values.
 */
package app.export.pdf;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import ui2.DialogSaveProjectBinding;
import y4.ArchGlobals;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        PdfExportDialog it = this.dialog;
        DialogSaveProjectBinding binding = it.bindView;
        if (binding == null) {
            ArchGlobals.throwUninitialized("bindView");
            throw null;
        }

        // position indexes items directly, so picking the third entry of [A, B, C] writes C to all
        // three views, and a shorter list throws.
        binding.infoLimitedText.setText((CharSequence) this.items.get(position));
        binding = it.bindView;
        if (binding == null) {
            ArchGlobals.throwUninitialized("bindView");
            throw null;
        }

        binding.lineView.setText((CharSequence) this.items.get(position));

        binding = it.bindView;
        if (binding == null) {
            ArchGlobals.throwUninitialized("bindView");
            throw null;
        }

        binding.titleText.setText((CharSequence) this.items.get(position));
    }

    /**
     * Clearing the selection leaves the three texts as they were.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> it) {
    }

    public final PdfExportDialog dialog;
    public final List items;



    public SpinnerSelectionListener(PdfExportDialog dialog, List items) {
        this.dialog = dialog;
        this.items = items;

    }
}
