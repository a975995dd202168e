package app.export.pdf;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.archModule.activityBase.BaseArchActivity;

import app.arch.input.ArchPdfExporter;
import app.brivavel.ArchView;
import store.CalculationStore;
import app.arch.action.ArchActionArgs;
import app.arch.info.ArchInfo;
import util.ArchGlobals;

/**
 * Click handler for the calculation screen's PDF buttons. actionId 0 saves the PDF; every other id
 * emails it.
 */
public final class CalculationActionListener implements View.OnClickListener {

    public final int actionId;
    public final ArchPdfExporter exporter;

    public CalculationActionListener(ArchPdfExporter archPdfExporter, int i) {
        this.actionId = i;
        this.exporter = archPdfExporter;
    }

    @Override
    public final void onClick(View view) {
        // i is a flag: 1 while projectNamePanel is visible, cleared to 0 otherwise.
        int i = 1;
        int i2 = this.actionId;
        ArchInfo archInfo = null;
        ArchPdfExporter archPdfExporter = this.exporter;
        switch (i2) {
            case 0:
                ArchGlobals.checkNotNullParameter(archPdfExporter, "this$0");
                // host must be a BaseArchActivity, or the cast throws.
                ArchView archView = archPdfExporter.host;
                BaseArchActivity baseArchActivity = (BaseArchActivity) archView;
                View projectNamePanel = baseArchActivity.getBindView().projectNamePanel;
                ArchGlobals.checkNotNullExpressionValue(projectNamePanel, "iArch.bindView.projectNamePanel");
                // Project info goes into the PDF only while the name panel is VISIBLE (0). A
                // hidden or gone panel passes null info.
                if (projectNamePanel.getVisibility() != 0) {
                    i = 0;
                }
                if (i != 0) {
                    archInfo = baseArchActivity.currentProject;
                }
                ArchActionArgs archActionArgs = new ArchActionArgs(archView, archInfo, false);
                boolean hasCalculation = CalculationStore.calculated;
                // Without a stored calculation, only the toast is shown and no export starts.
                if (!hasCalculation) {
                    Context context = archPdfExporter.context;
                    Toast.makeText(context, context.getString(R.string.dont_have_calculation), 0).show();
                }
                if (hasCalculation) {
                    archPdfExporter.savePdf(archActionArgs);
                    return;
                }
                return;
            // Any id other than 0 lands here. It sets the email flag to true and calls emailPdf.
            default:
                ArchGlobals.checkNotNullParameter(archPdfExporter, "this$0");
                ArchView archView2 = archPdfExporter.host;
                BaseArchActivity baseArchActivity2 = (BaseArchActivity) archView2;
                View projectNamePanel2 = baseArchActivity2.getBindView().projectNamePanel;
                ArchGlobals.checkNotNullExpressionValue(projectNamePanel2, "iArch.bindView.projectNamePanel");
                if (projectNamePanel2.getVisibility() != 0) {
                    i = 0;
                }
                if (i != 0) {
                    archInfo = baseArchActivity2.currentProject;
                }
                ArchActionArgs archActionArgs2 = new ArchActionArgs(archView2, archInfo, true);
                boolean hasCalculation2 = CalculationStore.calculated;
                if (!hasCalculation2) {
                    Context context2 = archPdfExporter.context;
                    Toast.makeText(context2, context2.getString(R.string.dont_have_calculation), 0).show();
                }
                if (hasCalculation2) {
                    archPdfExporter.emailPdf(archActionArgs2);
                    return;
                }
                return;
        }
    }
}
