package com.draberix.activities.archModule.activityBase;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import app.arch.action.ArchActionArgs;
import app.arch.dialog.ProjectDialogListener;
import app.arch.dialog.ProjectSelectListener;
import app.arch.info.ArchInfo;
import app.arch.input.ArchPdfExporter;
import app.arch.units.MessageBuilder;
import app.brivavel.ArchView;
import app.brivavel.BackPressCallback;
import app.common.Animatable;
import app.common.ArchGlobals;
import app.database.ArchTable;
import app.dialog.OnValueChangedListener;
import ui2.ActivityBinding;

/**
 * The base of the three arch screens: the shared layout, the saved-projects table, the open
 * project, the purchase flag, the back press and the unit.
 */
public abstract class BaseArchActivity extends AppCompatActivity implements ArchView, ProjectSelectListener, ProjectDialogListener,
        OnValueChangedListener {
    private ActivityBinding binding;
    public ArchTable table;
    /** The open saved project, shown in the project panel; null when none is open. */
    public ArchInfo currentProject;
    public boolean purchased;

    public abstract void bindArch(ArchInfo info);

    public abstract void restartActivity(String unit, boolean changed);

    /** The units dialog saved a unit: the screen restarts in it. */
    @Override
    public void onValueChanged(String unit, boolean changed) {
        restartActivity(unit, changed);
    }

    /** A saved project picked in the list opens on this screen. */
    @Override
    public void onProjectSelected(ArchInfo project) {
        bindArch(project);
    }

    @Override
    public abstract void launchResult(ArchActionArgs args);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityBinding.inflate(getLayoutInflater());
    }

    /** Reads the unit and the purchase flag and registers the back press; after setContentView. */
    public void initViews() {
        ArchGlobals.units = new MessageBuilder(this, 2).readUnit();
        purchased = Animatable.getPreferences(this).getBoolean("isPurchased", false);
        final BackPressCallback onBack = new BackPressCallback(this);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack.invoke(this);
            }
        });
    }

    public final ActivityBinding getBinding() {
        return binding;
    }

    public final Context getArchContext() {
        return this;
    }

    /** Names the listeners and dialogs use for getArchContext. */
    public final Context getAppContext() {
        return this;
    }

    public final LinearLayout getDrawingLayout() {
        return binding.drawingLayout;
    }

    public final TextView getResultLabel() {
        return binding.resultLabel;
    }

    public final void showInput() {
        binding.layoutInputsPanel.setVisibility(View.VISIBLE);
    }

    /** The premium button (code 4): opens the subscription screen, as unlockPremium does. */
    public final void hideResults() {
        unlockPremium();
    }

    public final void unlockPremium() {
        startActivity(new Intent(this, com.draberix.activities.billing.activity.SubscriptionActivity.class));
    }

    public final void handleBackPress() {
        finish();
    }

    /** The PDF save location picked after the PDF dialog's export (request 101); a failed write says so. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                new ArchPdfExporter(this, 0).writePdf(data.getData().toString(), false);
            } catch (RuntimeException e) {
                Toast.makeText(this, "Error on saving pdf", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** The image permission asked before the PDF is shared (request 105). */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 105 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new ArchPdfExporter(this, 5).sharePdf();
        }
    }
}
