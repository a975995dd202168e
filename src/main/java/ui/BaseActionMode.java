/*
 * Abstract contract for a contextual action mode. Subclasses hold and show its title, subtitle,
 * custom view and ActionMenu, and FrameworkActionMode forwards framework calls to them.
 */
package ui;

import android.view.MenuInflater;
import android.view.View;

import menu.ActionMenu;

/**
 * A contextual mode of the screen with its own title, subtitle, custom view and menu.
 */
public abstract class BaseActionMode {
    public boolean titleOptionalHint;

    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitle(int resId);

    public abstract void setTitleOptional(boolean titleOptional);

    public abstract boolean isTitleOptional();

    public abstract void setCustomView(View view);

    public abstract View getCustomView();

    public abstract void invalidate();

    public abstract void finish();

    /**
     * Returns the app's ActionMenu type, which FrameworkActionMode wraps for framework callers.
     */
    public abstract ActionMenu getMenu();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract MenuInflater getMenuInflater();
}
