package textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** The clear-text end icon of a text field; its click is DialogActionListener action 2. */
public final class PasswordField {
    public final TextInputLayout layout;
    public final EditText editText;

    public PasswordField(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
    }

    public void refreshIconState() {
        layout.refreshEndIconDrawableState();
    }
}
