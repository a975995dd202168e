/*
 * Gives Gson an allocator that calls a stored static method by reflection to make an instance of
 * any class.
 */
package construction;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Method;

/**
 * Makes an instance through ObjectInputStream.newInstance, running only Object's constructor.
 */
public final class InputStreamAllocator extends UnsafeAllocator {
    public final Method newInstance;

    public InputStreamAllocator(Method newInstance) {
        this.newInstance = newInstance;
    }

    @Override
    public <T> T newInstance(Class<T> c) throws Exception {
        // The receiver is null because the method is static; the result is cast to c, so a wrong
        // type fails with ClassCastException.
        return c.cast(this.newInstance.invoke(null, c, Object.class));
    }
}
