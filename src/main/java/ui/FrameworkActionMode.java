/*
 * Adapts a BaseActionMode to the framework's android.view.ActionMode type. Each overridden setter
 * and getter forwards straight to the delegate, so the wrapper keeps no title, view or menu state
 * of its own. Only getMenu adds work: it wraps the delegate's ActionMenu in a MenuWrapperICS built
 * with the stored context, so framework code sees a plain Menu.
 */
package ui;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.view.menu.MenuWrapperICS;

/**
 * Shows a BaseActionMode as a framework ActionMode (appcompat SupportActionModeWrapper).
 */
public final class FrameworkActionMode extends ActionMode {
    /**
     * Only getMenu uses this context, when it builds the menu wrapper.
     */
    public final Context context;
    public final BaseActionMode delegate;

    public FrameworkActionMode(Context context, BaseActionMode delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.delegate.setTitle(title);
    }

    @Override
    public void setTitle(int resId) {
        this.delegate.setTitle(resId);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.delegate.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        this.delegate.setSubtitle(resId);
    }

    @Override
    public void setCustomView(View view) {
        this.delegate.setCustomView(view);
    }

    @Override
    public void invalidate() {
        this.delegate.invalidate();
    }

    @Override
    public void finish() {
        this.delegate.finish();
    }

    @Override
    public Menu getMenu() {
        // Each call makes a new wrapper, so two calls return different Menu objects over the same
        // ActionMenu.
        return new MenuWrapperICS(this.context, this.delegate.getMenu());
    }

    @Override
    public CharSequence getTitle() {
        return this.delegate.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return this.delegate.getSubtitle();
    }

    @Override
    public View getCustomView() {
        return this.delegate.getCustomView();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return this.delegate.getMenuInflater();
    }
}
