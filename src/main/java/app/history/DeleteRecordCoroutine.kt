package app.history

import android.view.View
import app.arch.dialog.ProjectListDialog
import app.records.ArchInfo
import com.draberix.activities.archModule.activityBase.BaseArchActivity
import kotlinx.coroutines.delay

/**
 * Deletes the record with the matching id and reloads the project list. If that record is the open
 * arch, it also hides the banner and clears it.
 */
suspend fun deleteRecord(projectViewHolder: ProjectViewHolder, info: ArchInfo) {

    val archTable = (projectViewHolder.activity as BaseArchActivity).archTable()
    val db = archTable.writableDatabase
    db.delete(archTable.tableName, "id=?", arrayOf(info.id.toString()))
    // The database is closed before suspending.
    db.close()

    // Suspends for 100 ms without blocking the thread before the list reloads.
    delay(100)

    (projectViewHolder.projectSource as ProjectListDialog).loadProjects()
    (projectViewHolder.activity as BaseArchActivity).currentArch?.let { entry -> if(info.id == entry.id) {
        (projectViewHolder.activity as BaseArchActivity).binding().topBanner.visibility = View.GONE
        (projectViewHolder.activity as BaseArchActivity).currentArch = null
    } }
}
