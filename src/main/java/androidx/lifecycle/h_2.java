package androidx.lifecycle;

import app.viewmodel.CreationExtras;

/** An owner with default creation extras; a() returns them. */
public interface h_2 {
    CreationExtras a();
}
