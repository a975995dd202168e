package persistence;

/** Reads a result from a cursor. */
public interface CursorFunction {
    Object apply(Object obj);
}
