/*
 * Waits 300 ms, then shows the main activity's root view only if premium is unlocked; otherwise
 * its visibility is left unchanged.
 */
package app.main

import android.view.View
import app.common.ArchGlobals
import com.draberix.activities.main.MainActivity
import kotlinx.coroutines.delay

class MainDelayCoroutine(
    private val activity: MainActivity
) {
    suspend fun run() {
        delay(300L)
        if (ArchGlobals.premiumUnlocked) {
            activity.bindView.root.visibility = View.VISIBLE
        }
    }
}
