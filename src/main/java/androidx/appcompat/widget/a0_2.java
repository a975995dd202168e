package androidx.appcompat.widget;

/**
 * Holds two values; (name, 24) starts a field descriptor of that name.
 */
public final class a0_2 {
    public Object b;
    public Object c_3;

    public a0_2(Object b, Object c_3) {
        this.b = b;
        this.c_3 = c_3;
    }
}
