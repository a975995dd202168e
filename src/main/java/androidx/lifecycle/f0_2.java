/*
 * Fetches the owner's SavedStateHandlesVM, created by a no-argument factory on first request.
 */
package androidx.lifecycle;

import kotlin.jvm.functions.Function0;

/**
 * Gets the SavedStateHandlesVM of a view-model store owner.
 */
public final class f0_2 implements Function0 {
    public final ViewModelStoreOwner owner;

    public f0_2(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // ViewModelProvider reuses the instance already in the owner's store.
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory()).get(SavedStateHandlesVM.class);
    }
}
