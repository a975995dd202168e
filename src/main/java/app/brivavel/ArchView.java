/*
 * Contract between the presenter and the screen; launchResult receives the finished arch result
 * arguments.
 */
package app.brivavel;

import app.arch.action.ArchActionArgs;

public interface ArchView {
    public void launchResult(ArchActionArgs result);
}
