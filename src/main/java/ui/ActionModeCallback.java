package ui;

import android.view.MenuItem;

import menu.ActionMenu;

/**
 * Callback of an action mode: creates, prepares and ends it, and handles its item clicks.
 */
public interface ActionModeCallback {
    boolean onCreateActionMode2(BaseActionMode actionMode, ActionMenu actionMenu);

    boolean onPrepareActionMode2(BaseActionMode actionMode, ActionMenu actionMenu);

    boolean onActionItemClicked2(BaseActionMode actionMode, MenuItem menuItem);

    void onDestroyActionMode2(BaseActionMode actionMode);
}
