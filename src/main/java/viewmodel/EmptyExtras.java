package viewmodel;

import app.viewmodel.CreationExtras;

/** Creation extras with no entries. */
public final class EmptyExtras extends CreationExtras {
    public static final EmptyExtras instance = new EmptyExtras();
}
