/*
 * Restores a saved measurement into the simple arch screen and then recalculates. delayThenUpdate
 * parses the project's JSON into a Measurement and fills the button field, plus the layout field
 * for segmental shapes only. It then waits 300 ms without blocking and runs calculation and input
 * binding. ArchSimpleUpdateCoroutine wraps this as a launchable suspend lambda.
 */
package app.arch.simple

import android.widget.EditText
import content.ContentLayout
import app.common.ArchGlobals
import app.arch.info.ArchInfo
import app.arch.model.ArchShape
import com.draberix.activities.archModule.archSimple.activity.ArchSimpleActivity
import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import model2.Measurement

suspend fun ArchSimpleActivity.delayThenUpdate(info: ArchInfo) {
    inputPanel?.let { panel ->
        val measurement = Gson().fromJson(info.jsonData, Measurement::class.java)
        val view = panel.inputs
        // The layout field is written only for SEGMENTAL, and the test uses the globally selected
        // shape, not anything stored in the measurement.
        if (ArchGlobals.currentShape == ArchShape.SEGMENTAL) {
            ContentLayout.setFieldValue(
                measurement.layoutValue, view.layout as EditText, measurement.unit
            )
        }
        ContentLayout.setFieldValue(
            measurement.buttonValue, view.button as EditText, measurement.unit
        )
    }

    delay(300)

    inputPanel?.onCalculateClicked()
    inputPanel?.bindInputs()
}

/** The launchable form of delayThenUpdate that the screen starts. */
class ArchSimpleUpdateCoroutine(
    private val activity: ArchSimpleActivity,
    private val info: ArchInfo,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.delayThenUpdate(info)
}
