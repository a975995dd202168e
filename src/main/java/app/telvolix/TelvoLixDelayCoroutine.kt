package app.telvolix

import com.draberix.activities.archModule.archTelvoLix.activity.ArchTelvoLixActivity
import app.info.ArchInfo
import kotlinx.coroutines.delay

class TelvoLixDelayCoroutine(
    private val activity: ArchTelvoLixActivity,
    private val project: ArchInfo
) {
    /**
     * This suspends, so it must run in a coroutine. The calculation starts 300 ms after the
     * project is loaded.
     */
    suspend fun run() {
        activity.inputPanel?.loadProject(project)
        delay(300L)
        activity.inputPanel?.onCalculateClicked()
        activity.inputPanel?.bindInputs()
    }
}
