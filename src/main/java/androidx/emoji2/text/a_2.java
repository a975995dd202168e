package androidx.emoji2.text;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the named background thread of the emoji metadata loader (emoji2 ConcurrencyHelpers).
 */
public final class a_2 implements ThreadFactory {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.name);
        thread.setPriority(10);
        return thread;
    }
}
