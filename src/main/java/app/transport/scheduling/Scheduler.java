package app.transport.scheduling;

import java.util.concurrent.Executor;

/** Runs the send tasks on its executor. */
public final class Scheduler {
    public final Executor executor;

    public Scheduler(Executor executor) {
        this.executor = executor;
    }
}
