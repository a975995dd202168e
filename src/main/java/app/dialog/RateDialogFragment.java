/*
 * Dialog fragment for the rating prompt. t inflates the layout, checks four required children in
 * turn and keeps them with the root in an ArchRowBuilder binding. It then gives the rate button
 * RateDialogClickListener action 0 and the not-now text action 1, and returns the root. A gives
 * the dialog window a transparent rounded background and a left-side animation style when a dialog
 * and window exist. A missing child makes t throw an exception that names that view's resource.
 */
package app.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.n_2;

import com.arccalculator.brickarchcalculator.R;

import app.arch.ui.ArchRowBuilder;
import ui.Animatable;
import util.ArchGlobals;

public final class RateDialogFragment extends n_2 {
   /**
    * Null until t builds it; RateDialogClickListener reads its root to get a Context.
    */
   public ArchRowBuilder binding;

   @Override
   public final void A(final View view) {
      ArchGlobals.checkParameterNotNull(view, "view");
      Dialog dialog = this.d0;
      if (dialog != null) {
         Window w = dialog.getWindow();
         if (w != null) {
            w.setBackgroundDrawableResource(R.drawable.bg_transparent_corners);
         }
      }
      Dialog dialog1 = this.d0;
      WindowManager.LayoutParams windowAttrs = null;
      if (dialog1 != null) {
         Window w = dialog1.getWindow();
         if (w != null) {
            windowAttrs = w.getAttributes();
         }
      }
      if (windowAttrs != null) {
         // The attributes object from getAttributes is changed in place, with no setAttributes
         // call after it.
         windowAttrs.windowAnimations = R.style.dialog_animation_left;
      }

   }

   @Override
   public final View t(LayoutInflater inflater, ViewGroup container) {
      ArchGlobals.checkParameterNotNull(inflater, "inflater");
      View view = inflater.inflate(R.layout.dialog_rate, container, false);
      // id is moved to each child's resource before that child is looked up, so the exception at
      // the end names the child that was missing.
      int id = R.id.btnNotNow;
      TextView btnNotNowvar = (TextView) Animatable.findChildViewById(view, R.id.btnNotNow);
      if (btnNotNowvar != null) {
         id = R.id.btnRateApp;
         LinearLayout btnRateAppvar = (LinearLayout) Animatable.findChildViewById(view, R.id.btnRateApp);
         if (btnRateAppvar != null) {
            id = R.id.imageView4;
            ImageView imageView4var = (ImageView) Animatable.findChildViewById(view, R.id.imageView4);
            if (imageView4var != null) {
               id = R.id.linearLayout2;
               LinearLayout linearLayout2var = (LinearLayout) Animatable.findChildViewById(view, R.id.linearLayout2);
               if (linearLayout2var != null) {
                  // The cast requires the layout's root to be a RelativeLayout.
                  RelativeLayout root = (RelativeLayout)view;
                  // The casts below read a LinearLayout from formatter, a TextView from helper and
                  // the RelativeLayout root from context, so they depend on how ArchRowBuilder
                  // stores these constructor arguments.
                  this.binding = new ArchRowBuilder(root, btnNotNowvar, btnRateAppvar, imageView4var, linearLayout2var);
                  ((LinearLayout) this.binding.formatter).setOnClickListener(new RateDialogClickListener(this, 0));
                  ArchRowBuilder notNowBinding = this.binding;
                  if (notNowBinding == null) {
                     ArchGlobals.throwUninitialized("bindView");
                     throw null;
                  }
                  ((TextView) notNowBinding.helper).setOnClickListener(new RateDialogClickListener(this, 1));
                  ArchRowBuilder rootBinding = this.binding;
                  if (rootBinding == null) {
                     ArchGlobals.throwUninitialized("bindView");
                     throw null;
                  }
                  return ((RelativeLayout) rootBinding.context);

               }
            }
         }
      }

      // Reached only when a lookup fails; the full resource name of the missing child goes into
      // the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
