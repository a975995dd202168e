package app.history;

import android.content.DialogInterface;

import k5.DispatcherHolder;

import kotlinx.coroutines.internal.k_2;

import w2.ArchInfo;
import y4.ArchGlobals;

/**
 * Positive button of the delete confirmation. It only starts DeleteRecordCoroutine and returns at
 * once, whatever button index it gets.
 */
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
        kotlinx.coroutines.scheduling.d_2 dispatcher = DispatcherHolder.defaultDispatcher;
        // The deletion work runs in the coroutine rather than inside this click callback.
        ArchGlobals.launch(ArchGlobals.CoroutineScope(k_2.a), new DeleteRecordCoroutine(projectViewHolder, archInfo, null));
    }
}
