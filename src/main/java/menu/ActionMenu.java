package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The menu of an action mode: how its items show by default and who hears of its changes.
 */
public class ActionMenu extends MenuBuilder {
    public int displayMode;
    public ActionMenuCallback callback;

    public ActionMenu(Context context) {
        super(context);
    }
}
