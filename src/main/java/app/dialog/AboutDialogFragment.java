/*
 * Dialog fragment for the about screen. t inflates the layout and checks in turn that every
 * expected child view exists. It then sets the version text, gives the OK button
 * AboutDialogClickListener action 0 and the policy text action 1, and returns the root. A gives
 * the dialog window a transparent rounded background and a window animation style when a dialog
 * and window exist. If any expected child is missing, t throws an exception that names that view's
 * resource.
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
import android.widget.Space;
import android.widget.TextView;

import androidx.fragment.app.n_2;

import com.arccalculator.brickarchcalculator.R;

import ui.Animatable;
import util.ArchGlobals;

public final class AboutDialogFragment extends n_2 {

   @Override
   public final void A(final View view) {
      ArchGlobals.checkParameterNotNull(view, "view");
      Dialog dialog = this.d0;
      // With no dialog or no window, the background and the animation are both skipped without
      // error.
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
      // windowAnimations is written straight onto the object returned by getAttributes, and no
      // setAttributes call follows.
      if (windowAttrs != null) {
         WindowManager.LayoutParams params = windowAttrs;
         params.windowAnimations = R.style.dialog_animation;
      }
   }

   @Override
   public final View t(LayoutInflater inflater, ViewGroup container) {
      ArchGlobals.checkParameterNotNull(inflater, "inflater");
      // attachToRoot is false, so the returned view is the layout's own root and not container.
      View view = inflater.inflate(R.layout.dialog_about, container, false);
      // id is moved to each child's resource before that child is looked up, so when a lookup
      // fails it still holds the missing view's id for the exception at the end.
      int id = R.id.btnOk;
      View view1var = Animatable.findChildViewById(view, R.id.btnOk);
      if (view1var != null) {
         id = R.id.imageView4;
         ImageView imageview4var = (ImageView) Animatable.findChildViewById(view, R.id.imageView4);
         if (imageview4var != null) {
            id = R.id.linearLayout1;
            LinearLayout linearlayout1var = (LinearLayout) Animatable.findChildViewById(view, R.id.linearLayout1);
            if (linearlayout1var != null) {
               id = R.id.linearLayout2;
               LinearLayout linearlayout2var = (LinearLayout) Animatable.findChildViewById(view, R.id.linearLayout2);
               if (linearlayout2var != null) {
                  id = R.id.linearLayout4;
                  LinearLayout linearlayout4var = (LinearLayout) Animatable.findChildViewById(view, R.id.linearLayout4);
                  if (linearlayout4var != null) {
                     id = R.id.space1;
                     Space space1var = (Space) Animatable.findChildViewById(view, R.id.space1);
                     if (space1var != null) {
                        id = R.id.textView6;
                        TextView textView6var = (TextView) Animatable.findChildViewById(view, R.id.textView6);
                        if (textView6var != null) {
                           id = R.id.tvPolicy;
                           TextView tvPolicyvar = (TextView) Animatable.findChildViewById(view, R.id.tvPolicy);
                           if (tvPolicyvar != null) {
                              id = R.id.versionNameNumber;
                              TextView versionNameNumbervar = (TextView) Animatable.findChildViewById(view, R.id.versionNameNumber);
                              if (versionNameNumbervar != null) {
                                 // The cast requires the layout's root to be a RelativeLayout; any
                                 // other root type throws ClassCastException.
                                 RelativeLayout root = (RelativeLayout)view;
                                 // The version label is a fixed literal and is not read from the
                                 // package.
                                 versionNameNumbervar.setText("Version 20.0.24");
                                 // Action 0 on the OK button calls J(false, false); action 1 on
                                 // the policy text opens the policy page.
                                 view1var.setOnClickListener(new AboutDialogClickListener(this, 0));
                                 tvPolicyvar.setOnClickListener(new AboutDialogClickListener(this, 1));
                                 return root;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup fails; getResourceName gives the full package:id/entry name of
      // the missing child for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
