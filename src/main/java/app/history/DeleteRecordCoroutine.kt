/*
 * Deletes a saved project by id, then reloads the project list and hides the project panel if the
 * deleted project was the current one; DeleteRecordCoroutine wraps this as a suspending block.
 */
package app.history

import android.view.View
import app.arch.dialog.ProjectListDialog
import app.arch.info.ArchInfo
import com.draberix.activities.archModule.activityBase.BaseArchActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun deleteRecord(projectViewHolder: ProjectViewHolder, info: ArchInfo) {

    val archTable = (projectViewHolder.activity as BaseArchActivity).table
    val db = archTable.writableDatabase
    // Deletes only rows whose id equals the record's id, bound as a string argument.
    db.delete(archTable.tableName, "id=?", arrayOf(info.id.toString()))
    db.close()

    // Suspends for 100 ms before reloading, without blocking the thread.
    delay(100)

    (projectViewHolder.projectSource as ProjectListDialog).loadProjects()
    (projectViewHolder.activity as BaseArchActivity).currentProject?.let { entry -> if(info.id == entry.id) {
        (projectViewHolder.activity as BaseArchActivity).binding.projectNamePanel.visibility = View.GONE
        (projectViewHolder.activity as BaseArchActivity).currentProject = null
    } }
}

/** The launchable form of deleteRecord that DeleteProjectListener starts. */
class DeleteRecordCoroutine(
    private val holder: ProjectViewHolder,
    private val info: ArchInfo,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteRecord(holder, info)
}
