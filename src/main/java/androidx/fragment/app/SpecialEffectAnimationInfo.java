package androidx.fragment.app;

import androidx.core.os.CancellationSignal;

/**
 * The animation of one fragment operation (fragment DefaultSpecialEffectsController.AnimationInfo).
 */
public final class SpecialEffectAnimationInfo {
    final SpecialEffectsController.Operation operation;
    final CancellationSignal signal;

    SpecialEffectAnimationInfo(SpecialEffectsController.Operation operation, CancellationSignal signal) {
        this.operation = operation;
        this.signal = signal;
    }

    /** Tells the operation that this special effect is done. */
    public void b() {
        this.operation.completeSpecialEffect(this.signal);
    }
}
