/*
 * Wraps a thrown exception as an ordinary value that Result.exceptionOrNull can recognise. Two
 * instances are equal when ArchGlobals.areEqual holds for their exceptions. hashCode comes from
 * the exception, so it depends on the constructor receiving a non-null exception.
 */
package util.result;

import java.io.Serializable;

import y4.ArchGlobals;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        ArchGlobals.checkParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        boolean eq = false;
        if ((other instanceof Failure) && ArchGlobals.areEqual(this.exception, ((Failure) other).exception)) {
            eq = true;
        }
        return eq;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return ("Failure(" + this.exception + ")");
    }

}
