package layout;

/** Start and end values of AppHelper.animateLayout: first the height, second the side margins. */
public final class SlideAnimationParams {
    public final int firstStart;
    public final int firstEnd;
    public final int secondStart;
    public final int secondEnd;

    public SlideAnimationParams(int firstStart, int firstEnd, int secondStart, int secondEnd) {
        this.firstStart = firstStart;
        this.firstEnd = firstEnd;
        this.secondStart = secondStart;
        this.secondEnd = secondEnd;
    }
}
