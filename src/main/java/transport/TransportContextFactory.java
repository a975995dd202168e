/*
 * A static-only factory whose create returns a fresh TransportContext builder for callers to fill.
 */
package transport;

import androidx.activity.result.d_2;

import app.transport.TransportContext;

/** Makes transport-context builders. */
public final class TransportContextFactory {
    private TransportContextFactory() {
    }

    public static d_2 create() {
        return TransportContext.builder();
    }
}
