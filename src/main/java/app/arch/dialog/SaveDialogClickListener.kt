/*
 * Handles the save-project dialog's buttons by action code: cancel, save, and clearing the name,
 * info or contact field. Save gathers the dialog fields, the current units, today's date in short
 * form and the fragment state's JSON into an ArchInfo. It then inserts a new row and reads back
 * its id, or it overwrites the row with the state's id. Afterwards the listening activity shows
 * the name panel, title and color bar and takes the info as its current project. An empty name
 * stops the save and shows an alert hint instead.
 */
package app.arch.dialog

import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.common.ArchGlobals
import app.arch.info.ArchInfo
import com.arccalculator.brickarchcalculator.R
import com.draberix.activities.archModule.activityBase.BaseArchActivity
import java.text.DateFormat
import java.util.Date

class SaveDialogClickListener(
    val owner: ProjectDialogFragment,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                owner.dismiss()
            }
            1 -> {
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)

                val name = owner.binding.projectNameInput.text.toString()
                // Only an exactly empty name is refused, so a name of only whitespace is saved.
                if (name != "") {
                    val info = ArchInfo().apply {
                        this.name = name
                        info = owner.binding.projectInfoInput.text.toString()
                        contact = owner.binding.projectContactInput.text.toString()
                        color = owner.tinter.selectedColor as String
                        unitSaved = ArchGlobals.units
                        // The date uses the device locale's short date style, so the stored text
                        // differs from one locale to another.
                        dateTime = DateFormat.getDateInstance(DateFormat.SHORT)
                            .format(Date().time)
                        jsonData = owner.state.jsonData
                    }

                    val arch = owner.arch
                    // When state.isNew is true a new row is inserted and its id read back.
                    // Otherwise the row with state.id is overwritten.
                    if (owner.state.isNew) {
                        val archImpl = arch as BaseArchActivity
                        val table = archImpl.table
                        val db = table.writableDatabase
                        val values = ContentValues().apply {
                            put("name", info.name)
                            put("info", info.info)
                            put("contact", info.contact)
                            put("color", info.color)
                            put("unit_saved", info.unitSaved)
                            put("date_time", info.dateTime)
                            put("json_data", info.jsonData)
                        }
                        db.insert(table.tableName, null, values)
                        db.close()

                        // Read back the id of the row just inserted
                        val queryTable = archImpl.table
                        val queryDb = queryTable.writableDatabase
                        // Selects every row and takes the id of the last row the cursor returns as
                        // the id of the row just inserted.
                        val query = "SELECT * FROM ${queryTable.tableName}"
                        val cursor = queryDb.rawQuery(query, null)
                        // use closes the cursor after reading, even if getInt throws.
                        // getColumnIndexOrThrow throws IllegalArgumentException if there is no id
                        // column.
                        val newId = cursor.use {
                            cursor.moveToLast()
                            cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                        }
                        queryDb.close()
                        // The id is stored on info, so the current project set below carries its
                        // row id.
                        info.id = newId
                    } else {
                        // Overwrites every saved column of the row with the state's id, including
                        // json_data and date_time.
                        info.id = owner.state.id
                        val table = (arch as BaseArchActivity).table
                        val db = table.writableDatabase
                        val values = ContentValues().apply {
                            put("name", info.name)
                            put("info", info.info)
                            put("contact", info.contact)
                            put("color", info.color)
                            put("unit_saved", info.unitSaved)
                            put("date_time", info.dateTime)
                            put("json_data", info.jsonData)
                        }
                        val selection = "id=${info.id}"
                        db.update(table.tableName, values, selection, null)
                        db.close()
                    }

                    // listener must be non-null and a BaseArchActivity. A null listener throws
                    // NullPointerException from the !! operator, and a listener of another type
                    // throws ClassCastException.
                    val uiActivity = owner.listener!! as BaseArchActivity
                    uiActivity.binding.projectNamePanel.visibility = View.VISIBLE
                    uiActivity.binding.archTitle.text = info.name
                    // parseColor needs a readable color string such as #FF8800, or it throws
                    // IllegalArgumentException after the database write has already happened.
                    uiActivity.binding.colorBar.setBackgroundColor(Color.parseColor(info.color))
                    uiActivity.currentProject = info

                    owner.dismiss()
                } else {
                    val context = owner.binding.root.context
                    val hintColor = ContextCompat.getColor(context, R.color.alert_hint)
                    owner.binding.projectNameInput.setHintTextColor(hintColor)
                    owner.binding.projectNameInput.setHint(R.string.alert_specify_name)
                }
            }
            // Codes 2 and 3 clear the name and info fields, and every other code clears the
            // contact field.
            2 -> owner.binding.projectNameInput.setText("")
            3 -> owner.binding.projectInfoInput.setText("")
            else -> owner.binding.projectContactInput.setText("")
        }
    }
}
