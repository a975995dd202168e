package textfield;

import android.widget.AutoCompleteTextView;

/** The drop-down end icon of a text field; its click is DialogActionListener action 3. */
public final class DropdownIconDelegate {
    public final AutoCompleteTextView editText;

    public DropdownIconDelegate(AutoCompleteTextView editText) {
        this.editText = editText;
    }

    public void toggleDropdown() {
        if (editText.isPopupShowing()) {
            editText.dismissDropDown();
        } else {
            editText.showDropDown();
        }
    }
}
