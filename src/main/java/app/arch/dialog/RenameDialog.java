/*
 * Lets the user edit a project's name, info, contact and color. The constructor stores the parent
 * list dialog and the project and creates a colour picker. onCreateView inflates the shared
 * layout, locks saving when the host activity's purchased flag is false, fills the inputs from the
 * project and gives four buttons a RenameDialogClickListener each, told apart by an integer.
 * onViewCreated then gives the dialog window a transparent rounded background and an animation
 * style.
 */
package app.arch.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.a0_2;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.archModule.activityBase.BaseArchActivity;

import ui2.DialogSaveProjectBinding;

import app.arch.info.ArchInfo;
import w2.ProjectSource;

import globals.ArchGlobals;

/**
 * A dialog for renaming an existing arch project.
 *
 * <p>Reuses the {@link DialogSaveProjectBinding} layout and pre-fills it with the project's
 * name, info, contact and color.
 */
public final class RenameDialog extends DialogFragment {

    // ── Constructor fields ─────────────────────────────────────────────────────

    public final ProjectSource parent;
    /**
     * Supplies the values shown in the inputs; its fields are read once in onCreateView.
     */
    public final ArchInfo project;

    // ── Other fields ───────────────────────────────────────────────────────────

    public DialogSaveProjectBinding binding;
    /**
     * A new instance per dialog, built with argument 14; onCreateView passes it the binding and
     * the project's color string.
     */
    public final a0_2 colorPicker;

    // ── Lifecycle ──────────────────────────────────────────────────────────────

    /**
     * @param parent  The project list that opened this dialog.
     * @param project The project model whose fields will be pre-filled in the UI.
     */
    public RenameDialog(ProjectListDialog parent, ArchInfo project) {
        super();
        // Typed as ProjectSource but always a ProjectListDialog here, which onCreateView casts
        // back to reach iArchOwner.
        this.parent  = parent;
        this.project = project;
        this.colorPicker = new a0_2(14);
    }

    // ── Views ──────────────────────────────────────────────────────────────────

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArchGlobals.checkParameterNotNull(inflater, "inflater");
        binding = DialogSaveProjectBinding.inflate(inflater, container);
        RelativeLayout relativeLayout = binding.root;
        ArchGlobals.checkExpressionNotNull(relativeLayout, "bindView.root");
        ProjectListDialog projectListDialog = (ProjectListDialog) parent;
        // Without the full version, the save button is disabled, tinted gray, and the premium warning
        // is made visible.
        if (!((BaseArchActivity) projectListDialog.iArchOwner).purchased) {
            binding.saveButton.setEnabled(false);
            Context context2 = binding.root.getContext();
            int color = ContextCompat.getColor(context2, R.color.gray);
            binding.saveButton.setColorFilter(color);
            binding.warningPremiumText.setVisibility(View.VISIBLE);
        }
        // Icon and title are replaced so the shared layout reads as a rename dialog.
        binding.iconView.setImageResource(R.drawable.ic_rename_outline);
        binding.titleText.setText(getString(R.string.rename_project));
        String str = project.name;
        binding.projectNameInput.setText(str);
        String str2 = project.info;
        binding.projectInfoInput.setText(str2);
        str = project.contact;
        binding.projectContactInput.setText(str);
        str = project.color;
        colorPicker.d(binding, str);
        // All four buttons share one listener class; the second argument tells it which button
        // fired.
        binding.clearNameButton.setOnClickListener(new RenameDialogClickListener(this, 2));
        binding.clearInfoButton.setOnClickListener(new RenameDialogClickListener(this, 3));
        binding.closeButton.setOnClickListener(new RenameDialogClickListener(this, 0));
        binding.saveButton.setOnClickListener(new RenameDialogClickListener(this, 1));
        return relativeLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ArchGlobals.checkParameterNotNull(view, "view");
        // getDialog returns null when the fragment is not shown as a dialog, so each step checks
        // for null.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.bg_transparent_corners);
            }
        }
        Dialog dialog2 = getDialog();
        // Stays null when there is no dialog or no window, and then no animation style is set.
        WindowManager.LayoutParams layoutParams;
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                layoutParams = window2.getAttributes();
            } else {
                layoutParams = null;
            }
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            layoutParams.windowAnimations = R.style.dialog_animation;
        }
    }
}
