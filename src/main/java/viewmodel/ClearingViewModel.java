/*
 * Keeps an IntKeyedArray of entries plus one ProviderFactory, built with argument 1 in the static
 * initialiser and shared by every instance.
 */
package viewmodel;

import androidx.lifecycle.i0_2;

import factory.ProviderFactory;

import java.util.Objects;

import sparse.IntKeyedArray;

public final class ClearingViewModel extends i0_2 {

    public static final ProviderFactory sentinel;

    static {
        sentinel = new ProviderFactory(1);
    }

    public final IntKeyedArray entries = new IntKeyedArray();

    @Override
    public final void a() {
        // Reads the array's size and values fields directly and sets size to zero at the end.
        IntKeyedArray destroy = this.entries;
        int size = destroy.size;
        if (size > 0) {
            Objects.requireNonNull(destroy.values[0]);
            throw null;
        }
        Object[] values = destroy.values;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        destroy.size = 0;
    }
}
