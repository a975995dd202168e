package androidx.appcompat.widget;

/**
 * Views of a small layout held in order (R8-merged binding): for dialog_bottom_project_list the
 * root, btnCancel, iconEmpty, pbLoading, the RecyclerView and titleArchList.
 */
public final class w_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    public w_2(Object a, Object b, Object c, Object d, Object e, Object f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
