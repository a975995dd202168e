package text;

import kotlin.text.StringsKt;

/**
 * Searches in text.
 */
public final class StringSearch {

    /** @return the index of the first c in s from startIndex, or -1; mask is Kotlin's default-argument mask. */
    public static int indexOf(CharSequence s, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, c, startIndex, ignoreCase);
    }
}
