/*
 * Gives Gson an allocator that invokes a stored instance method on a stored receiver object to
 * create instances of the requested class.
 */
package construction;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Method;

/**
 * Makes an instance through sun.misc.Unsafe.allocateInstance, without running a constructor.
 */
public final class UnsafeInstanceAllocator extends UnsafeAllocator {
    public final Method allocateInstance;
    public final Object unsafe;

    public UnsafeInstanceAllocator(Method allocateInstance, Object unsafe) {
        this.allocateInstance = allocateInstance;
        this.unsafe = unsafe;
    }

    @Override
    public <T> T newInstance(Class<T> c) throws Exception {
        // The result is cast to c, so a wrong return type fails with ClassCastException.
        return c.cast(this.allocateInstance.invoke(this.unsafe, c));
    }
}
