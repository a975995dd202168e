/*
 * Callback taking a unit string and whether the value changed.
 */
package app.dialog;

public interface OnValueChangedListener {
   void onValueChanged(String unit, boolean hasChanged);
}
