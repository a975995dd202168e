/*
 * An immutable pair with value semantics. equals compares both fields through
 * ArchGlobals.areEqual, while hashCode treats a null field as hash 0 and toString prints it as
 * null.
 */
package util.result;

import java.io.Serializable;

import y4.ArchGlobals;

public final class Tuple2 implements Serializable {
    public final Object first;
    public final Object second;

    public Tuple2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tuple2)) {
            return false;
        }
        Tuple2 y_ = (Tuple2) o;
        Object x_ = y_.first;
        if (!(ArchGlobals.areEqual(this.first, x_))) {
            return false;
        }
        if (!(ArchGlobals.areEqual(this.second, y_.second))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int a = 0;
        Object x = this.first;
        int y = 0;
        if (x == null) {
            y = 0;
        } else {
            y = x.hashCode();
        }
        // Combines as 31 * hash(first) + hash(second); for Integer 1 and Integer 2 that is 31 + 2
        // = 33.
        int z = y * 31;
        Object bt = this.second;
        if (bt == null) {
            a = 0;
        } else {
            a = bt.hashCode();
        }
        return z + a;
    }

    @Override
    public final String toString() {
        // For those same values this gives (1, 2).
        return ("(" + first + ", " + second + ")");
    }
}
