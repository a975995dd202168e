package recycling;

/**
 * The step CallbackAdapter.flush runs under its lock (material SnackbarManager). The merged code
 * holds no body for it and nothing in the app calls flush.
 */
public final class Recycler {

    public static void recycle(Object record) {
    }
}
