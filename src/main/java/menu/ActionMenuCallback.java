package menu;

import android.view.MenuItem;

/**
 * Hears of an action menu's changes and item clicks.
 */
public interface ActionMenuCallback {
    void onMenuUpdated(ActionMenu actionMenu);

    boolean onMenuItemClicked(ActionMenu actionMenu, MenuItem menuItem);
}
