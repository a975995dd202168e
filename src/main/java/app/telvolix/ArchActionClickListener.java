/*
 * Handles clicks for several screens, with kind choosing the action. Kinds 0, 1 and 2 build an
 * ArchInfo from the current arch activity and hand it to the payload's o method. Kind 3 stores the
 * unit picked in a settings dialog and reports it, and any other kind applies a project chosen
 * from a project list. Payload and owner are cast to kind-specific types inside onClick, so a
 * listener built with a mismatched kind throws ClassCastException on its first click.
 */
package app.telvolix;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.a0_2;

import com.draberix.activities.archModule.activityBase.BaseArchActivity;
import com.draberix.activities.archModule.archTelvoLix.activity.ArchTelvoLixActivity;
import com.draberix.activities.archModule.archBrickUncut.activity.ArchBrickUncutActivity;
import com.draberix.activities.archModule.archSimple.activity.ArchSimpleActivity;

import java.util.Objects;

import app.dialog.OnValueChangedListener;
import app.dialog.SettingsDialogFragment;
import app.history.ProjectViewHolder;
import app.arch.units.MessageBuilder;
import app.common.Animatable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.arch.info.ArchInfo;
import app.arch.dialog.ProjectListDialog;
import app.arch.dialog.ProjectSelectListener;

/**
 * 數個畫面共用的點擊監聽器, 由 kind 決定動作.
 */
public final class ArchActionClickListener implements View.OnClickListener {
	public final int kind;
	/**
	 * For kinds 0 to 2, payload is an a0_2 and owner is the activity. For kind 3, payload is the
	 * SettingsDialogFragment and owner is the previously stored unit string. Otherwise payload is
	 * a ProjectViewHolder and owner is the chosen ArchInfo.
	 */
	public final Object payload, owner;
	
	/**
	 * The parameter order differs from the fields: the payload comes first and kind second.
	 */
	public ArchActionClickListener(Object v, int kind, Object owner) {
		this.kind = kind;
		payload = v;
		this.owner = owner;
	}
	
	
	@Override
	public final void onClick(View v) {
		// Cases 0, 1 and 2 run the same steps and differ only in the activity class cast from
		// owner.
		switch (this.kind) {
			case 0 -> {
				var dialogEvents = (a0_2) this.payload;
				var activity = (ArchTelvoLixActivity) this.owner;
				
				View panel = activity.getBinding().projectNamePanel;
				boolean is_overview_shown;
				is_overview_shown = panel.getVisibility() == 0;
				// A visible name panel (visibility 0 is View.VISIBLE) means an open project, so
				// currentProject is reused; otherwise a fresh ArchInfo is made.
				final ArchInfo arch_info = is_overview_shown ? activity.currentProject : new ArchInfo();
				if (arch_info != null) {
					panel = activity.getBinding().projectNamePanel;
					is_overview_shown = !(panel.getVisibility() == 0);//not shown?
					// isNew is the negation of the check above: a visible panel gives false on
					// currentProject, and a hidden panel gives true on the new record.
					arch_info.isNew = is_overview_shown;
				}
				
				if (arch_info != null) {
					ResultController result_cont = activity.inputPanel;
					String projectData;
					// Without an input panel, the record gets an empty string as its data.
					if (result_cont != null) {projectData = result_cont.exportProject();} else {projectData = "";}
					arch_info.jsonData = projectData;
				}
				
				// arch_info can be null only when the panel is visible and currentProject is null;
				// then NullPointerException is thrown before o is called.
				Objects.requireNonNull(arch_info);
				dialogEvents.o(arch_info);
				return;
			}
			case 1 -> {
				var dialogEvents = (a0_2) this.payload;
				var activity = (ArchBrickUncutActivity) this.owner;
				
				View panel = activity.getBinding().projectNamePanel;
				boolean is_overview_shown;
				is_overview_shown = panel.getVisibility() == 0;
				final ArchInfo arch_info = is_overview_shown ? activity.currentProject : new ArchInfo();
				if (arch_info != null) {
					panel = activity.getBinding().projectNamePanel;
					is_overview_shown = !(panel.getVisibility() == 0);//not shown?
					arch_info.isNew = is_overview_shown;
				}
				
				if (arch_info != null) {
					ResultController result_cont = activity.inputPanel;
					String projectData;
					if (result_cont != null) {projectData = result_cont.exportProject();} else {projectData = "";}
					arch_info.jsonData = projectData;
				}
				
				Objects.requireNonNull(arch_info);
				dialogEvents.o(arch_info);
				return;
			}
			case 2 -> {
				var dialogEvents = (a0_2) this.payload;
				var activity = (ArchSimpleActivity) this.owner;
				
				View panel = activity.getBinding().projectNamePanel;
				boolean is_overview_shown;
				is_overview_shown = panel.getVisibility() == 0;
				final ArchInfo arch_info = is_overview_shown ? activity.currentProject : new ArchInfo();
				if (arch_info != null) {
					panel = activity.getBinding().projectNamePanel;
					is_overview_shown = !(panel.getVisibility() == 0);//not shown?
					arch_info.isNew = is_overview_shown;
				}
				
				if (arch_info != null) {
					ResultController result_cont = activity.inputPanel;
					String projectData;
					if (result_cont != null) {projectData = result_cont.exportProject();} else {projectData = "";}
					arch_info.jsonData = projectData;
				}
				
				Objects.requireNonNull(arch_info);
				dialogEvents.o(arch_info);
				return;
			}
			case 3 -> {
				var unit = (SettingsDialogFragment) this.payload;
				var unit_str = (String) this.owner;
				
				var binding = unit.binding;
				// The first checked button wins, in the order inch, centimetre, millimetre; with
				// none checked, the stored code is empty.
				String str = (true == binding.rbtnInch.isChecked()) ? "in"
						: (true == (binding = unit.binding).rbtnCentimeter.isChecked()) ? "cm"
						: (true == (binding = unit.binding).rbtnMillimeter.isChecked()) ? "mm" : "";
				
				binding = unit.binding;
				var context = binding.root.getContext();
				Context prefsContext = context;
				SharedPreferences shared = Animatable.getPreferences(prefsContext);
				shared.edit().putString("KEY_UNIT", str).apply();// 儲存使用者偏好單位
				
				binding = unit.binding;
				context = binding.root.getContext();
				String bit_flags = new MessageBuilder(context, 2).readUnit();
				
				// For example, owner "cm" with inch checked gives str "in", so changed is true;
				// str is never null here.
				boolean changed = !Objects.equals(unit_str, str);
				OnValueChangedListener listener = unit.listener;
				// The dialog must have a listener set; without one this throws and the dialog is
				// not dismissed.
				Objects.requireNonNull(listener);
				listener.onValueChanged(bit_flags, changed);
				
				unit.dismiss();
			}
			default -> {
				var binder = (ProjectViewHolder) this.payload;
				var project = (ArchInfo) this.owner;
				
				ProjectListDialog projectDialog = (ProjectListDialog) binder.projectSource;
				// iArchOwner must be a BaseArchActivity. Picking a project needs purchased;
				// otherwise the holder shows its premium prompt and the list stays open.
				if (((BaseArchActivity) projectDialog.iArchOwner).purchased) {
					ProjectSelectListener listener = projectDialog.listener;
					// The listener is optional; the dialog is dismissed either way.
					if (listener != null) {
						listener.onProjectSelected(project);
					}
					
					Dialog dialog = projectDialog.getDialog();
					if (dialog instanceof BottomSheetDialog) {
						BottomSheetDialog sheet = (BottomSheetDialog) dialog;
						boolean bool = sheet.getBehavior().isHideable();
					}
					
					projectDialog.dismiss();
				} else {
					binder.showPremiumDialog();
				}
			}
		}
	}
}
