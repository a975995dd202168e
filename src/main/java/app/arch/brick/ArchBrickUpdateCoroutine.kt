package app.arch.brick

import app.arch.info.ArchInfo
import com.draberix.activities.archModule.archBrickUncut.activity.ArchBrickUncutActivity
import kotlinx.coroutines.delay

suspend fun ArchBrickUncutActivity.delayThenUpdate(info: ArchInfo) {
    inputPanel?.loadProject(info)

    // The project loads first, and calculation runs only after a 300 ms pause.
    delay(300)

    inputPanel?.onCalculateClicked()
    inputPanel?.bindInputs()
}
