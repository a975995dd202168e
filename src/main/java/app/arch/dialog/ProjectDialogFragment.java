package app.arch.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.a0_2;
import androidx.fragment.app.n_2;

import com.draberix.activities.archModule.activityBase.BaseArchActivity;
import com.arccalculator.brickarchcalculator.R;
import app.brivavel.ArchView;
import ui2.DialogSaveProjectBinding;
import w2.ArchInfo;
import x.ColorResolver;
import y4.ArchGlobals;

/**
 * Only sets the window's appearance; the view argument is null-checked but not otherwise used.
 */
public final class ProjectDialogFragment extends n_2 {
    @Override
    public final void A(View view) {
        ArchGlobals.checkParameter(view, "view");
        Dialog dialog = this.d0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Both window steps are skipped when there is no dialog or window yet, so this
                // never throws on a missing window.
                window.setBackgroundDrawableResource(R.drawable.bg_transparent_corners);
            }
        }
        WindowManager.LayoutParams atr = null;
        Window window;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            atr = window.getAttributes();
        }
        if (atr != null) {
            atr.windowAnimations = R.style.dialog_animation;
        }
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        ArchGlobals.checkParameter(inflater, "inflater");
        DialogSaveProjectBinding binding = bindView = DialogSaveProjectBinding.inflate(inflater, container);
        RelativeLayout root = bindView.root;
        ArchGlobals.checkExpression(root, "bindView.root");

        // Non-pro users get the blue button disabled and grayed, and rootLayout shown.
        if (!(((BaseArchActivity) arch).isPro)) {
            binding.colorBlueButton.setEnabled(false);
            int gray = ColorResolver.resolveColor(binding.root.getContext(), R.color.gray);
            binding.colorBlueButton.setColorFilter(gray);
            binding.rootLayout.setVisibility(View.VISIBLE);
        }
        // A new project shows the save label with the yellow_pro default color. An existing one
        // shows the update icon, title and stored fields.
        if (state.isNewProject) {
            String textSave = m().getString(R.string.save_project);
            binding.colorSelector.setText(textSave);
            // The color int is passed on as its decimal string, the same form as state.color
            // below.
            String defColor = String.valueOf(ColorResolver.resolveColor(binding.root.getContext(), R.color.yellow_pro));
            tinter.d(binding, defColor);
        } else {
            binding.iconView.setImageResource(R.drawable.ic_baseline_update);
            (binding.topBanner).setBackgroundColor(ColorResolver.resolveColor(binding.root.getContext(), R.color.colorPrimaryDark));

            String textUpdate = m().getString(R.string.update_project);
            binding.colorSelector.setText(textUpdate);
            String name = state.name;
            binding.nameText.setText(name);
            String userContact = state.contact;
            binding.dialogButtons.setText(userContact);
            String userInfo = state.info;
            binding.colorYellowButton.setText(userInfo);
            tinter.d(binding, state.color);

        }

        // The second argument picks the action for each button, so every button needs a different
        // code from 0 to 4.
        binding.clearNameButton.setOnClickListener(new ProjectDialogClickListener(this, 2));
        binding.clearInfoButton.setOnClickListener(new ProjectDialogClickListener(this, 3));
        binding.clearContactButton.setOnClickListener(new ProjectDialogClickListener(this, 4));
        binding.closeButton.setOnClickListener(new ProjectDialogClickListener(this, 0));
        binding.colorBlueButton.setOnClickListener(new ProjectDialogClickListener(this, 1));
        return root;
    }

    /**
     * Only iArch is null-checked; state is dereferenced later in t.
     */
    public ProjectDialogFragment(ArchView iArch, ArchInfo state) {
        super();
        ArchGlobals.checkParameter(iArch, "iArch");
        this.arch = iArch;
        this.state = state;
        this.tinter = new a0_2(14);
    }

    public final ArchInfo state;
    public final ArchView arch;
    public final a0_2 tinter;

    public DialogSaveProjectBinding bindView;
    public ProjectDialogListener listener;

    @Override
    public final void r(Context context) {
        ArchGlobals.checkParameter(context, "context");
        super.r(context);
        try {
            // Must follow super.r. If the host is not a ProjectDialogListener, listener stays
            // null, so callers must check for null.
            this.listener = (ProjectDialogListener) context;
        } catch (Exception exception) {
            // The host does not implement ProjectDialogListener; the listener stays unset.
        }
    }
}
