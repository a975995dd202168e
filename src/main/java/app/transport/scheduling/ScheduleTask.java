package app.transport.scheduling;

import app.transport.TransportContext;
import app.transport.TransportEvent;

/** The task that sends one event for a context and reports to the callback. */
public final class ScheduleTask implements Runnable {
    public final Scheduler scheduler;
    public final TransportContext context;
    public final Object callback;
    public final TransportEvent event;

    public ScheduleTask(Scheduler scheduler, TransportContext context, Object callback, TransportEvent event) {
        this.scheduler = scheduler;
        this.context = context;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public void run() {
    }
}
