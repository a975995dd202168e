package app.transport;

import androidx.activity.result.d_2;

import app.transport.api.Priority;

/** Where events go: the backend's name, its extras and the priority. */
public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /** A builder: u sets the backend name, v the priority, c the extras and f builds. */
    public static d_2 builder() {
        return new d_2(15);
    }
}
