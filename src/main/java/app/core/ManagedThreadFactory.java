/*
 * Hands out plain threads named arch_disk_io_ followed by a running number, so the first thread is
 * arch_disk_io_0, the next arch_disk_io_1, and so on.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the disk-IO threads of a ThreadManager in order.
 */
public final class ManagedThreadFactory implements ThreadFactory {
    public final ThreadManager manager;
    /**
     * Shared by every thread this factory creates; getAndIncrement keeps names unique even when
     * threads are made concurrently.
     */
    public final AtomicInteger threadId = new AtomicInteger(0);

    public ManagedThreadFactory(ThreadManager manager) {
        this.manager = manager;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("arch_disk_io_" + threadId.getAndIncrement());
        return thread;
    }
}
