/*
 * Shared click listener whose behaviour comes from the action code given at construction; owner is
 * cast to the type that code expects. Code 0 calls J(false, false) on a SettingsDialogFragment,
 * code 1 dismisses a ProjectListDialog, code 2 clears a PasswordField's text, and code 3 toggles a
 * DropdownIconDelegate's dropdown. Any other code switches a PasswordToggle's text between masked
 * and plain. An owner of the wrong type for its code throws ClassCastException on click.
 */
package app.dialog;

import android.app.Dialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.arch.dialog.ProjectListDialog;
import textfield.DropdownIconDelegate;
import textfield.PasswordField;
import textfield.PasswordToggle;
import util.ArchGlobals;

public final class DialogActionListener implements View.OnClickListener {

   public final int action;
   public final Object owner;

   public DialogActionListener(final int i, Object owner) {
      this.action = i;
      this.owner = owner;
   }

   @Override
   public final void onClick(final View view) {
      switch(this.action) {
         case 0: {
            ArchGlobals.checkParameterNotNull((SettingsDialogFragment)this.owner, "this$0");
            ((SettingsDialogFragment)this.owner).J(false,false);
            break;
         }
         case 1: {
            DialogFragment sheetDialog = (ProjectListDialog) this.owner;
            ArchGlobals.checkParameterNotNull(sheetDialog, "this$0");
            Dialog dialog = sheetDialog.getDialog();
            if (dialog instanceof BottomSheetDialog) {
               BottomSheetDialog behavor = (BottomSheetDialog) dialog;
               behavor.getBehavior();
            }
            sheetDialog.dismiss();
            break;
         }
         case 2: {
            EditText editText = ((PasswordField)this.owner).editText;
            // With no EditText nothing happens, not even the icon refresh; with an EditText but
            // null text, only the icon is refreshed.
            if (editText != null) {
               Editable text = editText.getText();
               if (text != null) {
                  text.clear();
               }

               ((PasswordField)this.owner).refreshIconState();
            }
            break;
         }
         case 3:
            ((DropdownIconDelegate)this.owner).toggleDropdown();
            break;
         default: {
            TextView editText = ((PasswordToggle)this.owner).editText;
            if (editText != null) {
               // The caret position is read before the transformation is swapped and put back
               // afterwards; getSelectionEnd returns -1 when there is no selection, which skips
               // the restore.
               int selectionEnd = editText.getSelectionEnd();
               TextView view2 = ((PasswordToggle)this.owner).editText;
               // A PasswordTransformationMethod means the text is masked, so it is removed; any
               // other method, or none, is replaced by the mask.
               if (view2 != null && view2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                  ((PasswordToggle)this.owner).editText.setTransformationMethod(null);
               } else {
                  ((PasswordToggle)this.owner).editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
               }
               if (selectionEnd >= 0) {
                  ((PasswordToggle)this.owner).editText.setSelection(selectionEnd);
               }

               ((PasswordToggle)this.owner).refreshIconState();
            }
         }
      }
   }

}
