/*
 * Closed integer range with step 1, from first to last inclusive; it is empty whenever first
 * exceeds last.
 */
package ranges;

public final class IntRange extends IntProgression {
    static {
        new IntRange(1, 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // All empty ranges compare equal whatever their bounds, so 5..2 equals 1..0; hashCode
            // returns -1 for every empty range to match.
            if (isEmpty() && ((IntRange) other).isEmpty()) {
                return true;
            }
            IntProgression intProgression = (IntRange) other;
            if (this.first != intProgression.first || this.last != intProgression.last) {
                return false;
            }
            return true;
        }
        return false;
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        // Bounds are printed even for an empty range, giving for example 5..2.
        return this.first + ".." + this.last;
    }
}
