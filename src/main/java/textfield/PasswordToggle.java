package textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** The show/hide-password end icon of a text field; its click is DialogActionListener's default. */
public final class PasswordToggle {
    public final TextInputLayout layout;
    public final EditText editText;

    public PasswordToggle(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
    }

    public void refreshIconState() {
        layout.refreshEndIconDrawableState();
    }
}
