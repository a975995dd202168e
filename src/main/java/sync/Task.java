package sync;

/** Work run inside the event database's critical section. */
public interface Task {
    Object execute();
}
