package androidx.lifecycle;

/**
 * A ViewModel whose clean-up is a(), run when its store clears it.
 */
public abstract class i0_2 extends ViewModel {

    public void a() {
    }

    @Override
    protected void onCleared() {
        a();
    }
}
