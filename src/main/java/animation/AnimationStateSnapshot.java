/*
 * Takes the twelve field values of an AnimationState at construction, so later reassignment of the
 * state's fields does not show here. Only references are copied, so lists or animators shared with
 * the state still change together.
 */
package animation;

import app.logging.model.AnimationState;

/**
 * A fixed copy of the twelve values of an AnimationState.
 */
public final class AnimationStateSnapshot {
    /**
     * All fields are typed Object, so callers must cast them back to the state's types.
     */
    public final Object xList;
    public final Object yList;
    public final Object widthList;
    public final Object heightList;
    public final Object startX;
    public final Object startY;
    public final Object endX;
    public final Object endY;
    public final Object xAnimator;
    public final Object yAnimator;
    public final Object widthAnimator;
    public final Object heightAnimator;

    public AnimationStateSnapshot(AnimationState state) {
        this.xList = state.xList;
        this.yList = state.yList;
        this.widthList = state.widthList;
        this.heightList = state.heightList;
        this.startX = state.startX;
        this.startY = state.startY;
        this.endX = state.endX;
        this.endY = state.endY;
        this.xAnimator = state.xAnimator;
        this.yAnimator = state.yAnimator;
        this.widthAnimator = state.widthAnimator;
        this.heightAnimator = state.heightAnimator;
    }
}
