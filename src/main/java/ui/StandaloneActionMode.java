/*
 * Action mode shown in an ActionBarContextView: title, subtitle and custom view go straight to
 * that view, while menu clicks, preparation and destruction are forwarded to the
 * ActionModeCallback. It owns an ActionMenu whose callback is this instance, so menu changes come
 * back through onMenuUpdated and clicks through onMenuItemClicked.
 */
package ui;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.ActionBarContextView;

import menu.ActionMenu;
import menu.ActionMenuCallback;

import java.lang.ref.WeakReference;

public final class StandaloneActionMode extends BaseActionMode implements ActionMenuCallback {
    public final Context context;
    public final ActionModeCallback callback;
    public final ActionBarContextView contextView;
    public boolean finished;
    public final ActionMenu menu;
    /**
     * Held weakly, so it does not keep the view alive; getCustomView returns null once the view is
     * collected.
     */
    public WeakReference viewRef;

    public StandaloneActionMode(Context context, ActionBarContextView actionBarContextView, ActionModeCallback callback) {
        this.context = context;
        this.contextView = actionBarContextView;
        this.callback = callback;
        // Built from the context view's context rather than the context argument.
        ActionMenu actionMenu = new ActionMenu(actionBarContextView.getContext());
        actionMenu.displayMode = 1;
        this.menu = actionMenu;
        actionMenu.callback = this;
    }

    @Override
    public final void onMenuUpdated(ActionMenu actionMenu) {
        // Re-runs the callback's prepare step before showing the overflow, so the overflow
        // reflects the updated items.
        invalidate();
        this.contextView.showOverflowMenu();
    }

    @Override
    public final void setTitleOptional(boolean titleOptional) {
        // Stores the hint in the base class as well as forwarding it; isTitleOptional reads it
        // back from the view instead.
        this.titleOptionalHint = titleOptional;
        this.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public final void finish() {
        // The flag makes finish idempotent, so onDestroyActionMode2 runs at most once per mode.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onDestroyActionMode2(this);
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.viewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final ActionMenu getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater on each call, built on the context view's context.
        return new SupportMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        this.callback.onPrepareActionMode2(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.isTitleOptional();
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // Passing null clears both the view and the reference.
        this.viewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final boolean onMenuItemClicked(ActionMenu actionMenu, MenuItem menuItem) {
        return this.callback.onActionItemClicked2(this, menuItem);
    }

    @Override
    public final void setSubtitle(int i) {
        // Resource ids resolve through the context given to the constructor, not the context
        // view's.
        setSubtitle(this.context.getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int i) {
        setTitle(this.context.getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }
}
