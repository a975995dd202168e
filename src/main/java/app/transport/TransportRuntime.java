package app.transport;

import app.transport.clock.Clock;
import app.transport.scheduling.Scheduler;

/** Sends events through the scheduler, stamped by the two clocks. */
public final class TransportRuntime implements EventSender {
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final Scheduler scheduler;

    public TransportRuntime(Clock eventClock, Clock uptimeClock, Scheduler scheduler) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
    }
}
