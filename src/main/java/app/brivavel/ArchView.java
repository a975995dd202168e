package app.brivavel;

import actions.ArchActionArgs;

/**
 * The shown presenters cast every implementation to BaseArchActivity.
 */
public interface ArchView {
    public void applyResult(ArchActionArgs result);
}
