/*
 * Holds two groups of integer identifiers as shared static arrays.
 */
package theme;

public abstract class ThemeAttrs {
    public static final int[] themeIds = {2130903603, 2130903984};
    public static final int[] layoutIds = {16842931, 2130903614, 2130903615, 2130903616, 2130903661, 2130903670,
            2130903671};
}
