package app.arch.dialog;

/** The screen that hosts the save dialog; the dialog shows the saved project on it. */
public interface ProjectDialogListener {
}
