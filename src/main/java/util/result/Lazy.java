/*
 * Computes a value on the first getValue call and returns that same result afterwards, across
 * threads. value holds the marker d0_2.h until then. It is volatile, so the unlocked read sees a
 * finished value, and the recheck under the lock makes sure the initializer runs once.
 */
package util.result;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.f0_2;

import kotlin.jvm.functions.Function0;
import java.io.Serializable;
import y4.ArchGlobals;

public final class Lazy implements Serializable {
    public Function0 initializer;
    public volatile Object value;
    public final Object lock;

    @Override
    public final String toString() {
        // Reading value directly keeps toString from running the initializer.
        boolean result = this.value != d0_2.h;
        return result ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    public Lazy(f0_2 initializer) {
        this.initializer = initializer;
        this.value = d0_2.h;
        this.lock = this;
    }

    public final Object getValue() {
        Object safeLock = this.value;
        if (((safeLock != d0_2.h))) {
            return safeLock;
        } else {
            synchronized (this.lock) {
                Object proto = this.value;
                if ((((proto == d0_2.h)))) {
                    Function0 existLock = this.initializer;
                    ArchGlobals.checkNotNull(existLock);
                    // If invoke throws, value keeps the marker and initializer is kept, so a later
                    // call retries; on success, initializer is dropped.
                    proto = existLock.invoke();
                    this.value = proto;
                    this.initializer = null;
                }

                return proto;
            }
        }
    }
}
