/*
 * Drives the uncut-brick arch screen. onCreate builds the view, picks a title string and a
 * database table from ArchGlobals.currentShape, attaches the ResultController input panel and
 * wires each button to an UncutClickListener chosen by an integer code. bindArch shows a loaded
 * project's name and colour, stores it in currentProject and launches ArchBrickUpdateCoroutine on
 * a main-dispatcher scope. restartActivity zeroes the arch values shared through ArchGlobals and
 * replaces this screen with a fresh instance. The inherited purchased flag decides between the
 * premium banner and the upgrade and restore buttons, and onResume reloads that flag from
 * preferences when billing is enabled.
 */
package com.draberix.activities.archModule.archBrickUncut.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.a0_2;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.archModule.activityBase.BaseArchActivity;

import app.telvolix.ArchActionClickListener;
import app.telvolix.DialogDismissListener;
import app.telvolix.ResultController;

import app.arch.brick.ArchBrickUpdateCoroutine;
import app.arch.brick.UncutClickListener;

import app.arch.input.ArchPdfExporter;

import app.subscription.ui.FeatureRowView;

import app.common.Animatable;
import app.arch.model.ArchShape;

import app.coroutines.DispatcherHolder;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import ui2.ActivityBinding;

import app.database.ArchTable;

import app.arch.action.ArchActionArgs;

import app.arch.info.ArchInfo;

import app.common.ArchGlobals;

public final class ArchBrickUncutActivity extends BaseArchActivity {
    /**
     * Created with mode 1 in onCreate and public so collaborators holding this activity can reach
     * it.
     */
    public ResultController inputPanel;

    @Override
    public final void bindArch(ArchInfo info) {
        ActivityBinding binding = getBinding();
        binding.projectNamePanel.setVisibility(View.VISIBLE);
        getBinding().archTitle.setText(info.name);
        // Color.parseColor throws IllegalArgumentException if info.color is not a colour string it
        // accepts, so a bad stored colour aborts the bind before currentProject is set.
        getBinding().colorBar.setBackgroundColor(Color.parseColor(info.color));
        // Assigned before the coroutine starts, so code run by ArchBrickUpdateCoroutine that reads
        // currentProject already sees this project.
        currentProject = info;
        // Reads the default dispatcher so its holder is initialised before launching
        CoroutineDispatcher defaultDispatcher = DispatcherHolder.dispatcher;
        ArchGlobals.launch(ArchGlobals.createScope(Dispatchers.getMain()), new ArchBrickUpdateCoroutine(this, info, null));
    }

    @Override
    public final void restartActivity(String id, boolean hasData) {
        // Nothing happens when hasData is false: the globals keep their values and the screen
        // stays as it is.
        if (hasData) {
            // Clear the stored arch values before restarting the screen
            ArchGlobals.span = 0.0;
            ArchGlobals.rise = 0.0;
            ArchGlobals.radius = 0.0;
            ArchGlobals.circumference = 0.0;
            ArchGlobals.jointThickness = 0.0;
            ArchGlobals.brickWidth = 0.0;
            ArchGlobals.brickHeight = 0.0;
            ArchGlobals.jointInside = 0.0;
            ArchGlobals.brickCount = 0.0;
            ArchGlobals.insideCircumference = 0.0;
            ArchGlobals.outsideCircumference = 0.0;
            ArchGlobals.angle = 0.0;
            ArchGlobals.jointOutside = 0.0;
            ArchGlobals.innerBrickWidth = 0.0;
            // The new instance starts before finish() so the screen is replaced rather than
            // closed, and it starts with all fourteen arch values at zero.
            startActivity(new Intent(this, ArchBrickUncutActivity.class));
            finish();
            // Runs after finish() so the slide-left animation applies to the swap between the old
            // and new instance.
            this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view must be set before initViews, which works on the binding's views.
        setContentView(getBinding().root);
        super.initViews();
        inputPanel = new ResultController(this, 1);
        Enum shape = ArchGlobals.currentShape;
        // Maps the current shape to its title. For example SEGMENTAL_BRICK_UNCUT falls through
        // five comparisons and yields title_segmental_arch_uncuted, and any shape not listed, null
        // included, falls back to title_semicircular_arch.
        int titleRes = shape == ArchShape.SEMICIRCULAR ?
                R.string.title_semicircular_arch : shape == ArchShape.SEGMENTAL ?
                R.string.title_segmental_arch : shape == ArchShape.SEMICIRCULAR_BRICK_CUT ?
                R.string.title_semicircular_arch_cuted : shape == ArchShape.SEMICIRCULAR_BRICK_UNCUT ?
                R.string.title_semicircular_arch_uncuted : shape == ArchShape.SEGMENTAL_BRICK_CUT ?
                R.string.title_segmental_arch_cuted : shape == ArchShape.SEGMENTAL_BRICK_UNCUT ?
                R.string.title_segmental_arch_uncuted : R.string.title_semicircular_arch;
        getBinding().titleView.setText(titleRes);

        // Only SEMICIRCULAR_BRICK_UNCUT selects the semicircular table; every other shape,
        // including the cut shapes, uses the segmental uncut table.
        String tableName = ArchGlobals.currentShape == ArchShape.SEMICIRCULAR_BRICK_UNCUT ? "arch_semicircular_brick_uncut_table" : "arch_segmental_brick_uncut_table";
        table = new ArchTable(this, tableName);
        getBinding().tableContainer.setVisibility(View.VISIBLE);

        // The extra input group is hidden for the semicircular uncut arch and shown for every
        // other shape.
        int brickGroupVisibility = ArchGlobals.currentShape == ArchShape.SEMICIRCULAR_BRICK_UNCUT ? View.GONE : View.VISIBLE;
        getBinding().telvoLixGroup.setVisibility(brickGroupVisibility);

        if (inputPanel != null) {
            inputPanel.attachDrawings(getBinding().layoutInputsPanel);
        }
        if (inputPanel != null) {
            inputPanel.calculate2();
        }
        // Each listener gets this activity and a code that selects the button's action; btnFifth
        // uses code 5 and btnPremium code 4.
        getBinding().btnFirst.setOnClickListener(new UncutClickListener(this, 0));
        getBinding().btnSecond.setOnClickListener(new UncutClickListener(this, 1));
        getBinding().btnThird.setOnClickListener(new UncutClickListener(this, 2));
        getBinding().btnFourth.setOnClickListener(new UncutClickListener(this, 3));
        // The same instance goes to both the action and the dismiss listener, so they act on one
        // shared object.
        final a0_2 projectDialogs = new a0_2(this);
        getBinding().btnFifth.setOnClickListener(new UncutClickListener(this, 5));
        getBinding().btnAction.setOnClickListener(new ArchActionClickListener(projectDialogs, 1, this));
        getBinding().btnDismiss.setOnClickListener(new DialogDismissListener(projectDialogs, 1));
        new ArchPdfExporter(this, 3).setupListeners();
        // Called once here so the premium area is correct even when onResume skips its refresh
        // because billing is off.
        updatePremiumView();
        getBinding().btnPremium.setOnClickListener(new UncutClickListener(this, 4));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (ArchGlobals.billingEnabled) {
            SharedPreferences preferences = Animatable.getPreferences(this);
            // A missing key reads as false, so the user counts as not purchased until the
            // preference is stored.
            purchased = preferences.getBoolean("isPurchased", false);
            updatePremiumView();
        }
    }

    public final void updatePremiumView() {
        if (!purchased) {
            getBinding().upgradeButton.setVisibility(View.GONE);
            getBinding().restoreButton.setVisibility(View.GONE);
            getBinding().premiumBanner.setVisibility(View.VISIBLE);
            FeatureRowView featureRowView = new FeatureRowView(this);
            // Emptying the list first keeps repeated calls, from onCreate and then each onResume,
            // from stacking duplicate rows; six rows are added each time.
            getBinding().premiumFeatureList.removeAllViews();
            featureRowView.addFeatureRow(getBinding().premiumFeatureList, R.string.get_premium_full);
            featureRowView.addFeatureRow(getBinding().premiumFeatureList, R.string.get_premium_arch_design);
            featureRowView.addFeatureRow(getBinding().premiumFeatureList, R.string.pro_save_projects);
            featureRowView.addFeatureRow(getBinding().premiumFeatureList, R.string.get_premium_email);
            featureRowView.addFeatureRow(getBinding().premiumFeatureList, R.string.get_premium_include);
            featureRowView.addFeatureRow(getBinding().premiumFeatureList, R.string.get_premium_more);
        } else {
            getBinding().premiumBanner.setVisibility(View.GONE);
            getBinding().upgradeButton.setVisibility(View.VISIBLE);
            getBinding().restoreButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void launchResult(ArchActionArgs args) {
        // Code 9 tells this screen apart from the sibling arch activity, which passes 8 to the
        // same helper.
        androidx.activity.result.d_2 helper = new androidx.activity.result.d_2(this, 9);
        helper.i(args);
    }

    public static final int DEFAULT_VALUE = 0;
}
