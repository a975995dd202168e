/*
 * Handles the positive button of the delete-project dialog. It launches a DeleteRecordCoroutine
 * with the row's holder and project, in a new scope on the main dispatcher.
 */
package app.history;

import android.content.DialogInterface;

import kotlinx.coroutines.Dispatchers;

import app.arch.info.ArchInfo;
import y4.ArchGlobals;

public final class DeleteProjectListener implements DialogInterface.OnClickListener {
    public final ProjectViewHolder holder;
    public final ArchInfo project;

    public DeleteProjectListener(ProjectViewHolder projectViewHolder, ArchInfo archInfo) {
        this.holder = projectViewHolder;
        this.project = archInfo;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ProjectViewHolder projectViewHolder = this.holder;
        ArchGlobals.checkNotNullParameter(projectViewHolder, "this$0");
        ArchInfo archInfo = this.project;
        ArchGlobals.checkNotNullParameter(archInfo, "$project");
        // The dialog and button index are not used. ProjectMenuItemListener sets this listener
        // only as the positive button, so a call here follows the user pressing OK.
        ArchGlobals.launch(ArchGlobals.createScope(Dispatchers.getMain()), new DeleteRecordCoroutine(projectViewHolder, archInfo, null));
    }
}
