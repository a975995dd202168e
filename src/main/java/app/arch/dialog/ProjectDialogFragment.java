/*
 * Builds the dialog that saves a new project or updates an existing one, and state.isNew picks
 * which. The constructor stores the view and the project state. onAttach then takes the host
 * context as the listener if it implements ProjectDialogListener. onCreateView inflates the
 * binding and keeps it in a field. It gates the save button on the purchased flag, fills in the
 * title, icon, colours and inputs, and gives each button a click listener that holds this
 * fragment. onViewCreated runs after the view exists and styles the dialog window.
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

import com.draberix.activities.archModule.activityBase.BaseArchActivity;
import com.arccalculator.brickarchcalculator.R;
import app.brivavel.ArchView;
import ui2.DialogSaveProjectBinding;
import app.arch.info.ArchInfo;
import y4.ArchGlobals;

public final class ProjectDialogFragment extends DialogFragment {
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ArchGlobals.checkParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.bg_transparent_corners);
            }
        }
        // The window is fetched again here; if the dialog or its window is null, the animation
        // style is not set.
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
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArchGlobals.checkParameter(inflater, "inflater");
        // The binding goes into the field as well as the local, so code that holds this fragment,
        // such as the click listeners, can reach the same views.
        DialogSaveProjectBinding binding = this.binding = DialogSaveProjectBinding.inflate(inflater, container);
        RelativeLayout root = binding.root;
        ArchGlobals.checkExpressionNotNull(root, "bindView.root");

        // Non-pro users get the save button disabled and grayed, and the premium warning shown.
        if (!(((BaseArchActivity) arch).purchased)) {
            binding.saveButton.setEnabled(false);
            int gray = ContextCompat.getColor(binding.root.getContext(), R.color.gray);
            binding.saveButton.setColorFilter(gray);
            binding.warningPremiumText.setVisibility(View.VISIBLE);
        }
        // The constructor does not check state, so it must be non-null by now; a new project gets
        // the save title and the default yellow tint.
        if (state.isNew) {
            binding.titleText.setText(getString(R.string.save_project));
            // The color int is passed on as its decimal string; tinter.d turns it into #RRGGBB.
            String defColor = String.valueOf(ContextCompat.getColor(binding.root.getContext(), R.color.yellow_pro));
            tinter.d(binding, defColor);
        } else {
            // An existing project swaps the icon and banner colour, then prefills the three inputs
            // and tints with its stored colour instead of the default.
            binding.iconView.setImageResource(R.drawable.ic_baseline_update);
            (binding.topBanner).setBackgroundColor(ContextCompat.getColor(binding.root.getContext(), R.color.colorPrimaryDark));

            binding.titleText.setText(getString(R.string.update_project));
            String name = state.name;
            binding.projectNameInput.setText(name);
            String userContact = state.contact;
            binding.projectContactInput.setText(userContact);
            String userInfo = state.info;
            binding.projectInfoInput.setText(userInfo);
            tinter.d(binding, state.color);

        }

        // All five buttons share SaveDialogClickListener, and only the int code tells them apart,
        // so codes 0 to 4 must stay matched to the buttons they are given to.
        binding.clearNameButton.setOnClickListener(new SaveDialogClickListener(this, 2));
        binding.clearInfoButton.setOnClickListener(new SaveDialogClickListener(this, 3));
        binding.clearContactButton.setOnClickListener(new SaveDialogClickListener(this, 4));
        binding.closeButton.setOnClickListener(new SaveDialogClickListener(this, 0));
        binding.saveButton.setOnClickListener(new SaveDialogClickListener(this, 1));
        return root;
    }

    /**
     * arch must be a BaseArchActivity at runtime, since onCreateView casts it to read purchased;
     * state is stored without any check.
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

    /**
     * Null until onCreateView runs.
     */
    public DialogSaveProjectBinding binding;
    /**
     * Set in onAttach only if the host implements ProjectDialogListener.
     */
    public ProjectDialogListener listener;

    @Override
    public final void onAttach(Context context) {
        ArchGlobals.checkParameter(context, "context");
        super.onAttach(context);
        try {
            // Must follow super.onAttach. If the host is not a ProjectDialogListener, listener stays
            // null, so callers must check for null.
            this.listener = (ProjectDialogListener) context;
        } catch (Exception exception) {
            // The host does not implement ProjectDialogListener; the listener stays unset.
        }
    }
}
