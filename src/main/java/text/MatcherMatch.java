package text;

import java.util.regex.Matcher;

/**
 * One match of a pattern in an input; next() finds the match after it.
 */
public final class MatcherMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public MatcherMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** @return the match found from where the pattern matched at from, or null. */
    public static MatcherMatch find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new MatcherMatch(matcher, input) : null;
    }

    /** @return the following match, or null; an empty match moves one character on. */
    public MatcherMatch next() {
        int end = matcher.end();
        int nextIndex = end + (end == matcher.start() ? 1 : 0);
        return nextIndex <= input.length() ? find(matcher.pattern().matcher(input), nextIndex, input) : null;
    }
}
