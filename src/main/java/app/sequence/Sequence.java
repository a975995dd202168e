package app.sequence;

import java.util.Iterator;

/**
 * A lazily computed series of values.
 */
public interface Sequence {
    Iterator iterator();
}
