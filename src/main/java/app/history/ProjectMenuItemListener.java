package app.history;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.j0_2;
import androidx.fragment.app.v_2;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.archModule.activityBase.BaseArchActivity;

import app.brivavel.ArchView;
import app.dialog.DialogDismissListener;
import app.arch.dialog.ProjectListDialog;
import app.arch.dialog.RenameDialog;
import w1.ArchActionArgs;
import w2.ArchInfo;
import w2.ProjectSource;
import y4.ArchGlobals;

import d.d_2;
import d.h_2;

/**
 * Handles a choice from one project row's popup menu. The position argument is accepted but not
 * stored.
 */
public final class ProjectMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final ProjectViewHolder holder;
    public final ArchInfo project;

    public ProjectMenuItemListener(ProjectViewHolder projectViewHolder, ArchInfo archInfo, int i) {
        this.holder = projectViewHolder;
        this.project = archInfo;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        ProjectViewHolder projectViewHolder = this.holder;
        ArchGlobals.checkNotNullParameter(projectViewHolder, "this$0");
        ArchInfo archInfo = this.project;
        ArchGlobals.checkNotNullParameter(archInfo, "$project");
        int itemId = menuItem.getItemId();
        final ProjectSource projectSource = projectViewHolder.projectSource;
        // Delete is kept out of the switch because it needs premium and a confirmation first. An
        // id matched by no case does nothing.
        if (itemId != R.id.action_delete) {
            final ArchView archView = projectViewHolder.activity;
            switch (itemId) {
                case R.id.action_rename:
                    ProjectListDialog projectListDialog = (ProjectListDialog) projectSource;
                    v_2 paramContext = (BaseArchActivity) projectListDialog.iArch;
                    j0_2 fragmentManager = paramContext.n();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    // The rename dialog is committed through a new fragment transaction under the
                    // tag "renameProject".
                    new RenameDialog(projectListDialog, archInfo).N(transaction, "renameProject");
                    break;
                case R.id.action_save_pdf:
                    // The boolean is the only difference between the save-as-PDF and share
                    // actions: false here, true below.
                    archView.runAction(new ArchActionArgs(archView, archInfo, false));
                    break;
                case R.id.action_share:
                    archView.runAction(new ArchActionArgs(archView, archInfo, true));
                    break;
            }
        } else if (((BaseArchActivity) ((ProjectListDialog) projectSource).iArchOwner).isPremium) {
            // Deleting is only offered with premium; otherwise the upgrade dialog is shown
            h_2 title = new h_2(((CardView) projectViewHolder.binding.contextProvider).getContext());
            // This branch only builds the confirmation dialog. The project is removed only when
            // DeleteProjectListener runs from the positive button. The negative button just
            // dismisses.
            d_2 titleParams = (d_2) title.b;
            titleParams.d = titleParams.a.getText(R.string.delete_project);
            d_2 messageParams = (d_2) title.b;
            messageParams.f = messageParams.a.getText(R.string.delete_project_info);
            DeleteProjectListener deleteProjectListener = new DeleteProjectListener(projectViewHolder, archInfo);
            d_2 positiveParams = (d_2) title.b;
            positiveParams.g = positiveParams.a.getText(R.string.alert_ok);
            positiveParams.h = deleteProjectListener;
            DialogDismissListener dialogDismissListener = new DialogDismissListener(1);
            d_2 negativeParams = (d_2) title.b;
            negativeParams.i = negativeParams.a.getText(R.string.alert_no);
            negativeParams.j = dialogDismissListener;
            title.a().show();
        } else {
            // Non-premium users get the upgrade dialog instead, so delete never runs for them.
            projectViewHolder.showPremiumDialog();
        }
        // Always true, so every click counts as consumed, including ids no branch handles.
        return true;
    }
}
