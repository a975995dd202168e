/*
 * Reports whether the caller runs on the Android main thread by comparing the main Looper's thread
 * with the current thread.
 */
package app.core;

import android.os.Looper;

import animation.Animatable;

import java.util.concurrent.Executors;

public final class ThreadManager extends Animatable {
    public final Object lock = new Object();
    
    public ThreadManager() {
        Executors.newFixedThreadPool(4, new ManagedThreadFactory(this));
    }
    
    public final boolean isOnMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
    
}
