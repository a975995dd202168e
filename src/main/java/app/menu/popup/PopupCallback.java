package app.menu.popup;

/** Gives an action item view the popup of its overflow menu. */
public interface PopupCallback {
}
