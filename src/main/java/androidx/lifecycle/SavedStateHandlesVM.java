package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the saved-state handles of a view-model store, by key.
 */
public final class SavedStateHandlesVM extends i0_2 {
    public final Map<String, SavedStateHandle> handles = new LinkedHashMap<>();
}
