/*
 * Base for ConstraintLayout helpers that can push their own visibility and elevation onto the
 * views they reference. init reads the XML attributes and turns on applyVisibility or
 * applyElevation when the matching attribute is written. On attach, if either flag is on and the
 * parent is a ConstraintLayout, each referenced id is looked up and gets the helper's visibility
 * and/or extra translationZ. setVisibility and setElevation call applyLayoutFeatures after the
 * superclass setter, and subclasses supply layoutChildren.
 */
package app.constraint;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.solver.widgets.VirtualLayout;
import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Helper that can pass its visibility and elevation on to the views it references.
 */
public abstract class ConstraintHelperView extends ConstraintHelper {

   /**
    * Set true by init only when the visibility attribute appears in the XML; init never sets it
    * back to false.
    */
   public boolean applyVisibility;
   public boolean applyElevation;

   public ConstraintHelperView(final Context context, final AttributeSet attributeSet) {
      super(context, attributeSet);
   }

   @Override
   public void init(final AttributeSet attributeSet) {
      super.init(attributeSet);
      // A helper created without XML attributes skips the scan and keeps both flags false.
      if (attributeSet != null) {
         TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, StyleableIds.HELPER_ATTRS);
         int indexCount = typedArray.getIndexCount();
         // Only attributes actually written in the XML are visited, so a flag turns on whatever
         // value the attribute has, even a default one.
         for (int index = 0; index < indexCount; index++) {
            int attr = typedArray.getIndex(index);
            // index of android:visibility in HELPER_ATTRS
            if (attr == 6) {
               applyVisibility = true;
            // index of android:elevation in HELPER_ATTRS
            } else if (attr == 13) {
               applyElevation = true;
            }
         }
      }
   }

   @Override
   public void setElevation(final float elevation) {
      super.setElevation(elevation);
      applyLayoutFeatures();
   }

   @Override
   public void setVisibility(int visibility) {
      super.setVisibility(visibility);
      applyLayoutFeatures();
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();

      if (!applyVisibility && !applyElevation) {
         // We don't need to do anything - this helper is only for updating visibility or
         // elevation
         return;
      }
      ViewParent viewParent = getParent();
      if (viewParent == null || !(viewParent instanceof ConstraintLayout)) {
         // We aren't in a ConstraintLayout - ignoring
         return;
      }
      ConstraintLayout container = (ConstraintLayout) viewParent;
      int visibility = getVisibility();
      float elevation = getElevation();
      // Only the first mCount entries of mIds are referenced ids; ids with no matching view in the
      // container are skipped.
      for (int index = 0; index < mCount; index++) {
         int id = mIds[index];
         View view = container.getViewById(id);
         if (view == null) {
            continue;
         }
         if (applyVisibility) {
            view.setVisibility(visibility);
         }
         // Elevation is added to the view's current translationZ, so a repeated attach adds it
         // again: elevation 4 on a view at 2 gives 6, then 10; zero or negative elevation leaves
         // views untouched.
         if (applyElevation && elevation > 0) {
            view.setTranslationZ(view.getTranslationZ() + elevation);
         }
      }
   }

   public abstract void layoutChildren(VirtualLayout container, int width, int height);
}
