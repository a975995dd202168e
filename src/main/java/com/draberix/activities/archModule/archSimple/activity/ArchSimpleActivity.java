/*
 * Runs the plain-arch calculator screen on top of BaseArchActivity. onCreate picks the
 * semicircular or segmental title and saved-projects table from ArchGlobals.currentShape, builds
 * the input panel and wires the buttons. bindArch opens a saved project: it shows the project's
 * name and colour and launches an update coroutine on the main dispatcher. restartActivity clears
 * the shared arch results and relaunches the screen, and launchResult passes the action's
 * arguments on to a result helper.
 */
package com.draberix.activities.archModule.archSimple.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.a0_2;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.archModule.activityBase.BaseArchActivity;

import app.arch.action.ArchActionArgs;
import app.arch.info.ArchInfo;
import app.arch.input.ArchPdfExporter;
import app.arch.model.ArchShape;
import app.arch.simple.ArchSimpleClickListener;
import app.arch.simple.ArchSimpleUpdateCoroutine;
import app.common.ArchGlobals;
import app.database.ArchTable;
import app.telvolix.ArchActionClickListener;
import app.telvolix.DialogDismissListener;
import app.telvolix.ResultController;

import kotlinx.coroutines.Dispatchers;

/**
 * Plain arch screen (semicircular or segmental, no bricks); its shape comes from
 * ArchGlobals.currentShape, not from the launching intent.
 */
public final class ArchSimpleActivity extends BaseArchActivity {
    /**
     * The input and result panel; it is created in onCreate, so it stays null until then.
     */
    public ResultController inputPanel;

    @Override
    public final void bindArch(ArchInfo info) {
        getBinding().projectNamePanel.setVisibility(View.VISIBLE);
        getBinding().archTitle.setText(info.name);
        // Color.parseColor throws IllegalArgumentException when the saved colour string is not a
        // colour it recognises.
        getBinding().colorBar.setBackgroundColor(Color.parseColor(info.color));
        currentProject = info;
        ArchGlobals.launch(ArchGlobals.createScope(Dispatchers.getMain()), new ArchSimpleUpdateCoroutine(this, info, null));
    }

    @Override
    public final void restartActivity(String id, boolean hasData) {
        // When nothing changed, nothing happens. Otherwise the globals shared with the other
        // screens are zeroed first, so the new instance does not start from results in the old
        // unit.
        if (hasData) {
            ArchGlobals.rise = 0.0;
            ArchGlobals.span = 0.0;
            ArchGlobals.circumference = 0.0;
            ArchGlobals.radius = 0.0;
            ArchGlobals.angle = 0.0;
            startActivity(new Intent(this, ArchSimpleActivity.class));
            finish();
            // Called after startActivity and finish, so the slide animation applies to this switch
            // of screens.
            this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        super.initViews();
        inputPanel = new ResultController(this, 2);
        boolean semicircular = ArchGlobals.currentShape == ArchShape.SEMICIRCULAR;
        getBinding().titleView.setText(semicircular ? R.string.title_semicircular_arch : R.string.title_segmental_arch);
        // Each shape keeps its saved projects in a table of its own.
        table = new ArchTable(this, semicircular ? "arch_semicircular_table" : "arch_segmental_table");
        getBinding().tableContainer.setVisibility(View.VISIBLE);
        // A semicircular arch rises half its span: no height input, no height seek bar.
        getBinding().telvoLixGroup.setVisibility(semicircular ? View.GONE : View.VISIBLE);
        inputPanel.attachDrawings(getBinding().layoutInputsPanel);
        inputPanel.calculate2();
        getBinding().btnFirst.setOnClickListener(new ArchSimpleClickListener(this, 0));
        getBinding().btnSecond.setOnClickListener(new ArchSimpleClickListener(this, 1));
        getBinding().btnThird.setOnClickListener(new ArchSimpleClickListener(this, 2));
        getBinding().btnFourth.setOnClickListener(new ArchSimpleClickListener(this, 3));
        // The action and dismiss buttons share one dialog helper, so both act on the same dialogs.
        final a0_2 projectDialogs = new a0_2(this);
        getBinding().btnFifth.setOnClickListener(new ArchSimpleClickListener(this, 5));
        getBinding().btnAction.setOnClickListener(new ArchActionClickListener(projectDialogs, 2, this));
        getBinding().btnDismiss.setOnClickListener(new DialogDismissListener(projectDialogs, 2));
        new ArchPdfExporter(this, 3).setupListeners();
        // The plain arches are free: no premium banner.
        getBinding().premiumBanner.setVisibility(View.GONE);
    }

    @Override
    public final void launchResult(ArchActionArgs args) {
        new androidx.activity.result.d_2(this, 10).i(args);
    }
}
