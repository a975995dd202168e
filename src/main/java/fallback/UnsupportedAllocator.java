package fallback;

import com.google.gson.internal.UnsafeAllocator;

/**
 * The allocator left when no other works: it makes nothing.
 */
public final class UnsupportedAllocator extends UnsafeAllocator {

    @Override
    public <T> T newInstance(Class<T> c) {
        throw new UnsupportedOperationException("Cannot allocate " + c);
    }
}
