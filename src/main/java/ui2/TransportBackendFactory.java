/*
 * Builds a TransportBackend by pulling one value from each of nine injected providers and passing
 * them to its constructor in a fixed order. The providers are stored as plain Object and are cast
 * to ValueProvider, and each result to its expected type, only when get() runs, so wrong wiring
 * shows up then as ClassCastException rather than at construction. Each get() call creates a new
 * backend.
 */
package ui2;

import android.content.Context;

import backend.EventSchema;
import backend.TransportBackend;

import app.transport.clock.Clock;

import config.BackendConfig;

import dependency.ProviderFactory;

import events.EventStore;

import java.util.concurrent.Executor;

import provider.ValueProvider;

import timing.ClockSource;
import timing.IdGenerator;

public final class TransportBackendFactory implements ProviderFactory {

    public final Object contextProvider;
    public final Object configProvider;
    public final Object clockProvider;
    public final Object schemaProvider;
    public final Object executorProvider;
    public final Object eventStoreProvider;
    public final Object wallClockProvider;
    public final Object monotonicClockProvider;
    public final Object idGeneratorProvider;

    /**
     * The nine arguments are stored without checks; a null one fails only when get() dereferences
     * it.
     */
    public TransportBackendFactory(Object contextProvider, Object configProvider, Object clockProvider, Object schemaProvider, Object executorProvider, Object eventStoreProvider, Object wallClockProvider, Object monotonicClockProvider, Object idGeneratorProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.schemaProvider = schemaProvider;
        this.executorProvider = executorProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.wallClockProvider = wallClockProvider;
        this.monotonicClockProvider = monotonicClockProvider;
        this.idGeneratorProvider = idGeneratorProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried one at a time in this order, each exactly once per call.
        Context context = (Context) ((ValueProvider) this.contextProvider).get();
        BackendConfig config = (BackendConfig) ((ValueProvider) this.configProvider).get();
        ClockSource clock = (ClockSource) ((ValueProvider) this.clockProvider).get();
        EventSchema schema = (EventSchema) ((ValueProvider) this.schemaProvider).get();
        Executor executor = (Executor) ((ValueProvider) this.executorProvider).get();
        EventStore eventStore = (EventStore) ((ValueProvider) this.eventStoreProvider).get();
        // Both clocks have the type Clock, so swapping the wallClockProvider and
        // monotonicClockProvider arguments compiles and runs without any error.
        Clock wallClock = (Clock) ((ValueProvider) this.wallClockProvider).get();
        Clock monotonicClock = (Clock) ((ValueProvider) this.monotonicClockProvider).get();
        IdGenerator idGenerator = (IdGenerator) ((ValueProvider) this.idGeneratorProvider).get();
        TransportBackend backend = new TransportBackend(context, config, clock, schema, executor, eventStore, wallClock, monotonicClock, idGenerator);
        return backend;
    }
}
