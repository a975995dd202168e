/*
 * Click handler for the rating dialog. A nonzero action only calls the owner's J(false, false).
 * Action 0 opens the app's store page, first through a market: URI and, if that start throws,
 * through the web store page. It then saves KEY_RATED as true in preferences and calls J(false,
 * false).
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import app.arch.ui.ArchRowBuilder;
import ui.Animatable;
import util.ArchGlobals;

public final class RateDialogClickListener implements View.OnClickListener {
   public final int action;
   public final RateDialogFragment owner;

   public RateDialogClickListener(final RateDialogFragment owner, final int i) {
      this.action = i;
      this.owner = owner;
   }

   @Override
   public final void onClick(final View view) {
      if (this.action != 0) {
         ArchGlobals.checkParameterNotNull(this.owner, "this$0");
         this.owner.J(false, false);
      } else {
         ArchGlobals.checkParameterNotNull(this.owner, "this$0");
         // Any exception from the first start, such as ActivityNotFoundException when nothing
         // handles the market scheme, leads to the web fallback; an exception from the fallback
         // start is not caught.
         try {
            ArchRowBuilder binding = this.owner.binding;
            // binding is assigned in RateDialogFragment.t, and its root supplies the Context; a
            // null binding goes to throwUninitialized.
            if (binding == null) {
               ArchGlobals.throwUninitialized("bindView");
               throw null;
            }
            Context context = ((RelativeLayout) binding.context).getContext();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.arccalculator.brickarchcalculator"));
            context.startActivity(intent);
         } catch (Exception e) {
            ArchRowBuilder binding = this.owner.binding;
            if (binding == null) {
               ArchGlobals.throwUninitialized("bindView");
               throw null;
            }
            Context context = ((RelativeLayout) binding.context).getContext();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.arccalculator.brickarchcalculator"));
            context.startActivity(intent);
         }

         // Reached only after one of the two starts succeeded, because a failing fallback leaves
         // onClick with its exception, so KEY_RATED is saved only then.
         ArchRowBuilder binding = this.owner.binding;
         if (binding == null) {
            ArchGlobals.throwUninitialized("bindView");
            throw null;
         }
         Context rootContext = ((RelativeLayout) binding.context).getContext();
         ArchGlobals.checkNotNullValue(rootContext, "bindView.root.context");
         Animatable.getPreferences(rootContext).edit().putBoolean("KEY_RATED", true).apply();
         this.owner.J(false, false);
      }
   }

}
