/*
 * Routes clicks on the TelvoLix screen's controls to the activity by an action code fixed at
 * construction. Code 0 shows the input, 1 opens the options menu, 2 clears results, 3 calculates,
 * 4 hides results, and any other code closes the project name panel.
 */
package app.telvolix

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.draberix.activities.archModule.archTelvoLix.activity.ArchTelvoLixActivity

class TelvoLixClickListener(
    private val activity: ArchTelvoLixActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.showInput()
            1 -> activity.inputPanel?.showOptionsMenu(activity.binding.menuButton)
            2 -> activity.inputPanel?.clearResult(activity.binding.resultPanel)
            // Each inputPanel call is skipped while the panel is null, but the keyboard is still
            // hidden.
            3 -> {
                activity.inputPanel?.onCalculateClicked()
                activity.inputPanel?.bindInputs()
                val button = activity.binding.calculateButton
                val imm = button.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(button.windowToken, 0)
            }
            4 -> activity.hideResults()
            else -> {
                activity.binding.projectNamePanel.visibility = View.GONE
                activity.currentProject = null
            }
        }
    }
}
