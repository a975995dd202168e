package androidx.lifecycle;

import java.util.HashMap;

/** The view model store: a maps each key to its view model. */
public final class k0_2 {
    public final HashMap<String, i0_2> a = new HashMap<>();
}
