/*
 * Mutable holder for twelve untyped slots grouped by x, y, width and height, which round-trips
 * through AnimationStateSnapshot: snapshot() passes this object to a new snapshot, and the second
 * constructor reads the snapshot's same-named fields back. The list slots default to Material
 * RoundedCornerTreatment instances, the start and end slots to AbsoluteCornerSize(0), and the
 * animator slots to results of ArchGlobals.createDefault(). Every field is public and non-final,
 * so callers may replace any slot after construction.
 */
package app.logging.model;

import animation.AnimationStateSnapshot;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import util.ArchGlobals;

public final class AnimationState {
    public Object heightAnimator;
    public Object heightList;
    public Object startY;
    public Object startX;
    public Object yAnimator;
    public Object endX;
    public Object widthList;
    public Object endY;
    public Object xAnimator;
    public Object widthAnimator;
    public Object xList;
    public Object yList;

    // Only mode 1 fills in the default values; any other mode leaves every field null
    public AnimationState(int mode) {
        if (mode != 1) {
            return;
        }
        this.xList = new RoundedCornerTreatment();
        this.yList = new RoundedCornerTreatment();
        this.widthList = new RoundedCornerTreatment();
        this.heightList = new RoundedCornerTreatment();
        this.startX = new AbsoluteCornerSize(0.0f);
        this.startY = new AbsoluteCornerSize(0.0f);
        this.endX = new AbsoluteCornerSize(0.0f);
        this.endY = new AbsoluteCornerSize(0.0f);
        this.xAnimator = ArchGlobals.createDefault();
        this.yAnimator = ArchGlobals.createDefault();
        this.widthAnimator = ArchGlobals.createDefault();
        this.heightAnimator = ArchGlobals.createDefault();
    }

    /**
     * The finished state holds the snapshot's references rather than copies, so the state and the
     * snapshot share the same objects. A null snapshot throws NullPointerException when its first
     * field is read.
     */
    public AnimationState(AnimationStateSnapshot animationStateSnapshot) {
        this.xList = new RoundedCornerTreatment();
        this.yList = new RoundedCornerTreatment();
        this.widthList = new RoundedCornerTreatment();
        this.heightList = new RoundedCornerTreatment();
        this.startX = new AbsoluteCornerSize(0.0f);
        this.startY = new AbsoluteCornerSize(0.0f);
        this.endX = new AbsoluteCornerSize(0.0f);
        this.endY = new AbsoluteCornerSize(0.0f);
        this.xAnimator = ArchGlobals.createDefault();
        this.yAnimator = ArchGlobals.createDefault();
        this.widthAnimator = ArchGlobals.createDefault();
        this.heightAnimator = ArchGlobals.createDefault();
        // Each snapshot field replaces the default assigned above, and a null in the snapshot
        // replaces it with null.
        this.xList = animationStateSnapshot.xList;
        this.yList = animationStateSnapshot.yList;
        this.widthList = animationStateSnapshot.widthList;
        this.heightList = animationStateSnapshot.heightList;
        this.startX = animationStateSnapshot.startX;
        this.startY = animationStateSnapshot.startY;
        this.endX = animationStateSnapshot.endX;
        this.endY = animationStateSnapshot.endY;
        this.xAnimator = animationStateSnapshot.xAnimator;
        this.yAnimator = animationStateSnapshot.yAnimator;
        this.widthAnimator = animationStateSnapshot.widthAnimator;
        this.heightAnimator = animationStateSnapshot.heightAnimator;
    }

    public static void checkAnimatable(CornerTreatment animatable) {
        if (animatable instanceof RoundedCornerTreatment) {
            ((RoundedCornerTreatment) animatable).getClass();
        } else if (animatable instanceof CutCornerTreatment) {
            ((CutCornerTreatment) animatable).getClass();
        }
    }

    /**
     * Each call creates a new snapshot object, and this instance is handed to it rather than
     * copied here.
     */
    public final AnimationStateSnapshot snapshot() {
        return new AnimationStateSnapshot(this);
    }
}
