package scheduling;

import java.util.Set;

/** A scheduling config: the delay, the longest allowed delay and the flags. */
public final class ScheduleConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<?> flags;

    public ScheduleConfigValue(long delta, long maxAllowedDelay, Set<?> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
