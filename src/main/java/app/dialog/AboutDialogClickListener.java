/*
 * Click handler for the about dialog: action 0 calls the owner's J(false, false), and any other
 * action opens a fixed privacy-policy web page through a VIEW intent started from the owner
 * fragment.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import util.ArchGlobals;

public final class AboutDialogClickListener implements View.OnClickListener {
   public final int action;
   public final AboutDialogFragment owner;

   public AboutDialogClickListener(final AboutDialogFragment owner, final int i) {
      this.action = i;
      this.owner = owner;
   }

   @Override
   public final void onClick(final View view) {
      // Any nonzero action, not only 1, takes the web page path.
      if (this.action != 0) {
         ArchGlobals.checkParameterNotNull(this.owner, "this$0");
         Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/privacy-policy"));
         this.owner.startActivity(intent);
      } else {
         ArchGlobals.checkParameterNotNull(this.owner, "this$0");
         this.owner.J(false, false);
      }
   }
}
