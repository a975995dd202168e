/*
 * Dialog button listener built with an integer action; onClick branches only on whether that
 * action is nonzero.
 */
package app.dialog;

import android.content.DialogInterface;

import app.history.ProjectViewHolder;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
   public final int action;


   public DialogDismissListener(final int i) {
      this.action = i;
   }

   @Override
   public final void onClick(final DialogInterface dialog, final int which) {
      if (this.action != 0) {
         int value = ProjectViewHolder.DEFAULT_STATE;
      }
   }
}
