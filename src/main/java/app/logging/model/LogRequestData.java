package app.logging.model;

import java.util.List;

/**
 * A batch of log requests.
 */
public final class LogRequestData extends LogRequest {
    public final List requests;

    public LogRequestData(List requests) {
        this.requests = requests;
    }
}
