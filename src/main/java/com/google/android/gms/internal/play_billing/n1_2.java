package com.google.android.gms.internal.play_billing;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.sequence.MatchSequence;

/**
 * Iterates a match sequence: its first value, then each next one, until null.
 */
public final class n1_2 implements Iterator {
    public final MatchSequence sequence;
    public Object nextValue;
    public boolean started;

    public n1_2(MatchSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        if (!started) {
            nextValue = sequence.getInitialValue();
            started = true;
        }
        return nextValue != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object value = nextValue;
        nextValue = sequence.getNextValue(value);
        return value;
    }
}
