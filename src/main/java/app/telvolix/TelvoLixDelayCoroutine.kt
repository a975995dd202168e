/*
 * Loads a saved project into the TelvoLix input panel, waits 300 ms, then recalculates and rebinds
 * the inputs. It can be launched directly as a coroutine block, since invoking it with a scope
 * just runs that sequence.
 */
package app.telvolix

import com.draberix.activities.archModule.archTelvoLix.activity.ArchTelvoLixActivity
import app.arch.info.ArchInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TelvoLixDelayCoroutine(
    private val activity: ArchTelvoLixActivity,
    private val project: ArchInfo
) : suspend (CoroutineScope) -> Unit {
    /** The form the screen launches: the continuation is the coroutine machinery's, unused here. */
    constructor(activity: ArchTelvoLixActivity, project: ArchInfo, continuation: Continuation<*>?) : this(activity, project)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        activity.inputPanel?.loadProject(project)
        delay(300L)
        activity.inputPanel?.onCalculateClicked()
        activity.inputPanel?.bindInputs()
    }
}
