/*
 * Holds the context, configuration, executor, two clocks and the storage and scheduling helpers an
 * uploader of stored events is built from. The constructor only stores the nine references as
 * given, in parameter order, and does no work.
 */
package backend;

import android.content.Context;

import app.transport.clock.Clock;

import config.BackendConfig;

import events.EventStore;

import java.util.concurrent.Executor;

import timing.ClockSource;
import timing.IdGenerator;

/** Uploads stored events through the backends; holds what it was built with. */
public final class TransportBackend {
    public final Context context;
    public final BackendConfig config;
    /**
     * Field names follow the constructor's parameter names, not the types: eventStore holds the
     * ClockSource, guard the EventStore, metricsStore the IdGenerator and scheduler the
     * EventSchema.
     */
    public final ClockSource eventStore;
    public final EventSchema scheduler;
    public final Executor executor;
    public final EventStore guard;
    public final Clock wallClock;
    public final Clock monotonicClock;
    public final IdGenerator metricsStore;

    public TransportBackend(Context context, BackendConfig config, ClockSource eventStore, EventSchema scheduler, Executor executor, EventStore guard, Clock wallClock, Clock monotonicClock, IdGenerator metricsStore) {
        this.context = context;
        this.config = config;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.executor = executor;
        this.guard = guard;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.metricsStore = metricsStore;
    }
}
