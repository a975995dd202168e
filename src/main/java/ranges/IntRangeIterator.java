/*
 * Iterates from first toward last by step, yielding boxed ints; more records whether a value is
 * still to be returned, and nextValue holds that value.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator implements Iterator {
    public final int step;
    public final int last;
    public boolean more;
    public int nextValue;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // A range is non-empty when first lies on the step's side of last; an empty one starts
        // with more false, so the first nextInt throws.
        if (step > 0 ? first <= last : first >= last) {
            this.more = true;
            this.nextValue = first;
        } else {
            this.more = false;
            this.nextValue = last;
        }
    }

    public final Object nextObject() {
        return Integer.valueOf(nextInt());
    }

    public final int nextInt() {
        int i = this.nextValue;
        // Iteration ends only when nextValue equals last exactly, so last must be reachable from
        // first in whole steps; with 1, 3 and step 1 this returns 1, 2, 3 and then throws.
        if (i == this.last) {
            if (!this.more) {
                throw new NoSuchElementException();
            }
            this.more = false;
        } else {
            this.nextValue = this.step + i;
        }
        return i;
    }

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return this.more;
    }

    @Override
    public final Object next() {
        return nextObject();
    }

    @Override
    public final void remove() {
        throwReadOnly();
        throw null;
    }
}
