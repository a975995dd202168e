package app.brivavel;

import app.arch.action.ArchActionArgs;

/**
 * The shown presenters cast every implementation to BaseArchActivity.
 */
public interface ArchView {
    public void launchResult(ArchActionArgs result);

    /** The project-row menu's name for launchResult. */
    default void runAction(ArchActionArgs result) {
        launchResult(result);
    }
}
