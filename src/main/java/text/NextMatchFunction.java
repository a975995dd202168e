package text;

import kotlin.jvm.functions.Function1;

/**
 * Gives the match after the given one.
 */
public final class NextMatchFunction implements Function1 {
    public static final NextMatchFunction INSTANCE = new NextMatchFunction();

    @Override
    public Object invoke(Object match) {
        return ((MatcherMatch) match).next();
    }
}
