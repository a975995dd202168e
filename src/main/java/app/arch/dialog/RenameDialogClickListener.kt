/*
 * Handles the rename dialog's buttons by action code: cancel, save, and clearing the name or info
 * field. Save builds an ArchInfo from the dialog fields and writes its name, info, contact and
 * color to the row with the dialog project's id. It then reloads the parent project list, and if
 * the renamed project is the one open in the arch screen, it updates that screen's title, color
 * bar and current project. An empty name stops the save and turns the name field's hint into an
 * alert.
 */
package app.arch.dialog

import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.arch.info.ArchInfo
import com.arccalculator.brickarchcalculator.R
import com.draberix.activities.archModule.activityBase.BaseArchActivity

class RenameDialogClickListener(
    val dialog: RenameDialog,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                dialog.dismiss()
            }
            1 -> {
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)

                val name = dialog.binding.projectNameInput.text.toString()
                // Only an exactly empty string is refused, so a name made of spaces passes and is
                // saved.
                if (name != "") {
                    val info = ArchInfo().apply {
                        id = dialog.project.id
                        this.name = name
                        info = dialog.binding.projectInfoInput.text.toString()
                        contact = dialog.binding.projectContactInput.text.toString()
                        // The picker's selected color is cast to String and later passed to
                        // Color.parseColor, so it must be a form that parseColor accepts, such as
                        // #FF8800, or the parse throws IllegalArgumentException.
                        color = dialog.colorPicker.selectedColor as String
                    }

                    val listActivity = dialog.parent as ProjectListDialog
                    val arch = listActivity.iArch as BaseArchActivity

                    val table = arch.table
                    val db = table.writableDatabase
                    val values = ContentValues().apply {
                        put("name", info.name)
                        put("info", info.info)
                        put("contact", info.contact)
                        put("color", info.color)
                    }
                    // The id is written straight into the where clause and no selection arguments
                    // are passed. Only the four columns put above change, so fields such as
                    // json_data keep their stored values.
                    val selection = "id=${info.id}"
                    db.update(table.tableName, values, selection, null)
                    db.close()

                    // The list is reloaded after the write and close, so it shows the new name.
                    listActivity.loadProjects()

                    val currentProject = arch.currentProject
                    if (currentProject != null && info.id == currentProject.id) {
                        arch.binding.archTitle.text = info.name
                        arch.binding.colorBar.setBackgroundColor(Color.parseColor(info.color))
                        arch.currentProject = info
                    }

                    dialog.dismiss()
                } else {
                    val context = dialog.binding.root.context
                    val hintColor = ContextCompat.getColor(context, R.color.alert_hint)
                    dialog.binding.projectNameInput.setHintTextColor(hintColor)
                    dialog.binding.projectNameInput.setHint(R.string.alert_specify_name)
                }
            }
            // Code 2 clears the name field, and every other code clears the info field.
            2 -> dialog.binding.projectNameInput.setText("")
            else -> dialog.binding.projectInfoInput.setText("")
        }
    }
}
