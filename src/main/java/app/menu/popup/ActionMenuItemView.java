package app.menu.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder.ItemInvoker;
import androidx.appcompat.view.menu.MenuItemImpl;

/** An action bar item: k runs its item h, m gives its overflow popup. */
public class ActionMenuItemView extends TextView {
    public ItemInvoker k;
    public MenuItemImpl h;
    public PopupCallback m;

    public ActionMenuItemView(Context context) {
        super(context);
    }
}
