/*
 * Loads a saved project into the brick screen's input panel, waits 300 ms without blocking the
 * thread, then recalculates and rebinds the inputs; ArchBrickUpdateCoroutine wraps this as a
 * suspend lambda that a coroutine builder can launch.
 */
package app.arch.brick

import app.arch.info.ArchInfo
import com.draberix.activities.archModule.archBrickUncut.activity.ArchBrickUncutActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun ArchBrickUncutActivity.delayThenUpdate(info: ArchInfo) {
    inputPanel?.loadProject(info)

    delay(300)

    inputPanel?.onCalculateClicked()
    inputPanel?.bindInputs()
}

/** The launchable form of delayThenUpdate that the screen starts. */
class ArchBrickUpdateCoroutine(
    private val activity: ArchBrickUncutActivity,
    private val info: ArchInfo,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.delayThenUpdate(info)
}
