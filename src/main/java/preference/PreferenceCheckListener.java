/*
 * Copies a compound button's checked state into a two-state preference; kind picks the cast: 0 for
 * CheckBoxPreference, 1 for SwitchPreference, any other value for SwitchPreferenceCompat.
 */
package preference;

import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

public final class PreferenceCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final TwoStatePreference preference;

    public PreferenceCheckListener(TwoStatePreference preference, int kind) {
        this.kind = kind;
        this.preference = preference;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        TwoStatePreference preference = this.preference;
        // A kind that does not match the preference's actual class makes the cast throw
        // ClassCastException.
        switch (kind) {
            case 0:
                ((CheckBoxPreference) preference).setChecked(isChecked);
                return;
            case 1:
                ((SwitchPreference) preference).setChecked(isChecked);
                return;
            default:
                ((SwitchPreferenceCompat) preference).setChecked(isChecked);
                return;
        }
    }
}
