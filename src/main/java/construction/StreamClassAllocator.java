package construction;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Method;

/**
 * Makes an instance through ObjectStreamClass.newInstance, running only the constructor of the
 * given id.
 */
public final class StreamClassAllocator extends UnsafeAllocator {
    public final int constructorId;
    public final Method newInstance;

    public StreamClassAllocator(int constructorId, Method newInstance) {
        this.constructorId = constructorId;
        this.newInstance = newInstance;
    }

    @Override
    public <T> T newInstance(Class<T> c) throws Exception {
        return c.cast(this.newInstance.invoke(null, c, this.constructorId));
    }
}
