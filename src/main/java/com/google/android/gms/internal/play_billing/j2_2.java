package com.google.android.gms.internal.play_billing;

/** A billing proto message; b() gives its bytes. */
public abstract class j2_2 {
    public abstract byte[] b();
}
