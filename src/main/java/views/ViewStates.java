package views;

import java.util.WeakHashMap;

/**
 * The property animators of views, by view.
 */
public final class ViewStates {
    public static WeakHashMap map = null;
}
