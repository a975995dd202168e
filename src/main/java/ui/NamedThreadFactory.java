package ui;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the named background thread of the emoji metadata loader (emoji2 ConcurrencyHelpers).
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.name);
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }
}
