package app.menu.popup;

import androidx.appcompat.view.menu.MenuItemImpl;

/** Runs a menu item. */
public interface ItemInvoker {
    boolean invokeItem(MenuItemImpl item);
}
