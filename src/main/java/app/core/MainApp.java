/*
 * Holds a static volatile instance slot and a ThreadManager, and delegates the main-thread check
 * to it.
 */
package app.core;

import animation.Animatable;

public final class MainApp extends Animatable {
    public static volatile MainApp instance;
    public final ThreadManager threads = new ThreadManager();

    public final boolean isOnMainThread() {
        return this.threads.isOnMainThread();
    }

}
