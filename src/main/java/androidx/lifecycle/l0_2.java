package androidx.lifecycle;

/** An owner of a view model store; e() returns it. */
public interface l0_2 {
    k0_2 e();
}
