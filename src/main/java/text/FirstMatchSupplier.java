package text;

import kotlin.jvm.functions.Function0;

/**
 * Finds the first match of the pattern in the input from startIndex.
 */
public final class FirstMatchSupplier implements Function0 {
    public final RegexPattern pattern;
    public final CharSequence input;
    public final int startIndex;

    public FirstMatchSupplier(RegexPattern pattern, CharSequence input, int startIndex) {
        this.pattern = pattern;
        this.input = input;
        this.startIndex = startIndex;
    }

    @Override
    public Object invoke() {
        return MatcherMatch.find(pattern.nativePattern.matcher(input), startIndex, input);
    }
}
