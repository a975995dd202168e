/*
 * Handles clicks for the views of a PDF export dialog, choosing the action from the id given at
 * construction. Id 0 opens an image picker, id 1 calls the fragment's J, and the remaining ids
 * each clear one text field, except id 2. Id 2 runs the export: it hides the keyboard and refills
 * the calculation store and the fragment's two lists from the form. It then either shares the PDF
 * or opens a save-as picker. Results of the pickers and the permission request come back under
 * request codes 103, 101 and 105 to the fragment or activity that started them.
 */
package app.export.pdf

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import app.arch.input.ArchPdfExporter
import app.arch.model.ArchShape
import store.CalculationStore
import app.common.ArchGlobals
import com.arccalculator.brickarchcalculator.R
import com.draberix.activities.archModule.activityBase.BaseArchActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ArchDialogClickListener(val fragment: PdfExportDialog, val id: Int) : View.OnClickListener {

    override fun onClick(view: View) {

        when (id) {
            0 -> {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    type = "image/*"
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                // The result comes back to the fragment under request code 103.
                fragment.startActivityForResult(intent, 103)
            }

            1 -> {
                fragment.J(false, false)
            }

            2 -> {
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)

                // The store's lists are emptied before this export's values are gathered.
                CalculationStore.projectInputs.clear()
                CalculationStore.projectResults.clear()
                // The switch state decides whether project details are recorded.
                CalculationStore.hasProjectDetails = (fragment.bindView.spaceView as SwitchCompat).isChecked()

                val customerName = fragment.bindView.projectNameInput.text.toString()
                val customerInfo = fragment.bindView.projectInfoInput.text.toString()
                val customerContact = fragment.bindView.projectContactInput.text.toString()
                val materialPrice = PdfExportDialog.parseTextValue(fragment.bindView.colorYellowButton as EditText)
                val labourPrice = PdfExportDialog.parseTextValue(fragment.bindView.colorSelector as EditText)
                val otherPrice = PdfExportDialog.parseTextValue(fragment.bindView.rootLayout as EditText)
                val currency = fragment.bindView.infoLimitedText.text.toString()

                fragment.addToPrimaryList(customerName, R.string.customer_name)
                fragment.addToPrimaryList(customerInfo, R.string.customer_info)
                fragment.addToPrimaryList(customerContact, R.string.customer_contact)
                fragment.addToSecondaryList("$materialPrice $currency", R.string.customer_price_material)
                fragment.addToSecondaryList("$labourPrice $currency", R.string.customer_price_labour)
                fragment.addToSecondaryList("$otherPrice $currency", R.string.customer_price_other)
                // The total is the sum of the three parsed prices: material 10, labour 5 and other
                // 2 give 17, followed by the currency text.
                fragment.addToSecondaryList("${materialPrice + labourPrice + otherPrice} $currency", R.string.customer_price_total)

                // When email is set the PDF is shared directly; otherwise the user picks a save
                // location.
                if(fragment.archHolder.email) {

                    val archView = fragment.archHolder.archView

                    // Android 13 and later use READ_MEDIA_IMAGES in place of
                    // READ_EXTERNAL_STORAGE.
                    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        android.Manifest.permission.READ_MEDIA_IMAGES
                    } else {
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                    }
                    val activity = archView as BaseArchActivity
                    // When the permission is denied, it is requested with code 105 and nothing is
                    // shared on this click; sharing happens here only when it is already granted.
                    if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                        activity.requestPermissions(arrayOf(permission), 105)
                    }
                    else {
                        ArchPdfExporter(archView, 5).sharePdf()
                    }
                }
                else {
                    val archView = fragment.archHolder.archView

                    val context = archView as BaseArchActivity
                    val activity = fragment.requireActivity()

                    // Picks the title resource for the current arch shape, falling back to the app
                    // title for any other shape; it names the file.
                    val archTypeString: Int = when (ArchGlobals.currentShape) {
                        ArchShape.SEMICIRCULAR -> R.string.title_semicircular_arch
                        ArchShape.SEGMENTAL -> R.string.title_segmental_arch
                        ArchShape.SEGMENTAL_BRICK_UNCUT -> R.string.title_segmental_arch_uncuted
                        ArchShape.SEGMENTAL_BRICK_CUT -> R.string.title_segmental_arch_cuted
                        ArchShape.SEMICIRCULAR_BRICK_UNCUT -> R.string.title_semicircular_arch_uncuted
                        ArchShape.SEMICIRCULAR_BRICK_CUT -> R.string.title_semicircular_arch_cuted
                        else -> R.string.app_title
                    }

                    val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        type = "application/pdf" // Set the MIME type to PDF
                    }

                    val time = Date()
                    // The timestamp pattern is year.month.day_hour:minute in the default locale,
                    // so the suggested name is the title, then the timestamp in parentheses, then
                    // .pdf.
                    val timeStamp = SimpleDateFormat("yyyy.MM.dd_HH:mm", Locale.getDefault()).format(time.time)
                    intent.putExtra(Intent.EXTRA_TITLE, "${context.getString(archTypeString)}($timeStamp).pdf") // Set the file name

                    // Start the file picker
                    activity.startActivityForResult(intent, 101)
                }

                // J runs after both the share path and the save path.
                fragment.J(false, false)
            }

            // Ids 3 and 4 clear the name and info fields; any other id clears the contact field.
            3 -> fragment.bindView.projectNameInput.setText("")

            4 -> fragment.bindView.projectInfoInput.setText("")

            else -> fragment.bindView.projectContactInput.setText("")
        }
    }
}
