package app.sequence;

import kotlin.sequences.Sequence;

/**
 * A sequence whose first value comes from getInitialValue and each next one from the previous;
 * null ends it.
 */
public interface GeneratorSequence<T> extends Sequence<T> {
    T getInitialValue();

    T getNextValue(T value);
}
