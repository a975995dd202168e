/*
 * Dispatches clicks for the simple arch screen by a fixed action code. The actions are: show the
 * input, open the options menu anchored to the menu button, clear the result panel, calculate then
 * rebind the inputs and hide the keyboard, or hide the results.
 */
package app.arch.simple

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.draberix.activities.archModule.archSimple.activity.ArchSimpleActivity

/**
 * Action picks the behaviour. Any value outside 0 to 4 hides the result card and clears the
 * current project.
 */
class ArchSimpleClickListener(
    val activity: ArchSimpleActivity,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> activity.showInput()
            1 -> {
                activity.inputPanel?.showOptionsMenu(activity.binding.menuButton)
            }
            2 -> activity.inputPanel?.clearResult(activity.binding.resultPanel)
            // Calculation runs before bindInputs. The keyboard is hidden with the calculate
            // button's window token even when inputPanel is null.
            3 -> {
                activity.inputPanel?.onCalculateClicked()
                activity.inputPanel?.bindInputs()
                val calculateButton = activity.binding.calculateButton
                val imm = calculateButton.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(calculateButton.windowToken, 0)
            }
            4 -> activity.hideResults()
            else -> {
                activity.binding.projectNamePanel.visibility = View.GONE
                activity.currentProject = null
            }
        }
    }
}
