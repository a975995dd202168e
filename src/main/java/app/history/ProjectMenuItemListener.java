/*
 * Acts on the entry picked in a project's popup menu. Rename opens a RenameDialog fragment over
 * the project list dialog's activity. Save-PDF and share both call launchResult on the holder's
 * ArchView with an ArchActionArgs whose flag is false and true respectively. Delete either asks
 * for confirmation in an AlertDialog whose OK button runs DeleteProjectListener, or, when the
 * owning activity's purchased flag is false, shows the premium dialog. Any other id is ignored,
 * yet the click is still reported as handled.
 */
package app.history;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.cardview.widget.CardView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.archModule.activityBase.BaseArchActivity;

import app.brivavel.ArchView;
import app.dialog.DialogDismissListener;
import app.arch.dialog.ProjectListDialog;
import app.arch.dialog.RenameDialog;
import app.arch.action.ArchActionArgs;
import app.arch.info.ArchInfo;
import w2.ProjectSource;
import y4.ArchGlobals;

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
        // Cast later to ProjectListDialog, so the holder's source must be that class for rename
        // and delete to work.
        final ProjectSource projectSource = projectViewHolder.projectSource;
        if (itemId != R.id.action_delete) {
            final ArchView archView = projectViewHolder.activity;
            switch (itemId) {
                case R.id.action_rename:
                    ProjectListDialog projectListDialog = (ProjectListDialog) projectSource;
                    // Rename takes its host activity from iArch, while the delete branch checks
                    // purchased on iArchOwner; both are cast to BaseArchActivity.
                    FragmentActivity activity = (BaseArchActivity) projectListDialog.iArch;
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    new RenameDialog(projectListDialog, archInfo).show(transaction, "renameProject");
                    break;
                case R.id.action_save_pdf:
                    archView.launchResult(new ArchActionArgs(archView, archInfo, false));
                    break;
                case R.id.action_share:
                    archView.launchResult(new ArchActionArgs(archView, archInfo, true));
                    break;
            }
        } else if (((BaseArchActivity) ((ProjectListDialog) projectSource).iArchOwner).purchased) {
            // Deleting is only offered with premium; otherwise the upgrade dialog is shown
            AlertDialog.Builder builder = new AlertDialog.Builder(((CardView) projectViewHolder.binding.contextProvider).getContext());
            // The dialog is built on the row card's context, and its title and message come from
            // string resources.
            builder.setTitle(R.string.delete_project);
            builder.setMessage(R.string.delete_project_info);
            // DeleteProjectListener receives the holder and project, so the removal coroutine
            // starts only once OK is pressed.
            DeleteProjectListener deleteProjectListener = new DeleteProjectListener(projectViewHolder, archInfo);
            builder.setPositiveButton(R.string.alert_ok, deleteProjectListener);
            DialogDismissListener dialogDismissListener = new DialogDismissListener(1);
            builder.setNegativeButton(R.string.alert_no, dialogDismissListener);
            builder.create().show();
        } else {
            projectViewHolder.showPremiumDialog();
        }
        // Returning true marks every menu click as consumed, including ids that none of the
        // branches match.
        return true;
    }
}
