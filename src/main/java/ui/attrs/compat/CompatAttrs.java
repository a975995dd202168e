/*
 * Holds one fixed array of twelve ints, created once in the static initializer and shared by all
 * callers.
 */
package ui.attrs.compat;

public abstract class CompatAttrs {
    public static final int[] attrs;


    static {
        attrs = new int[]{16842948, 16842987, 16842993, 2130903463, 2130903464, 2130903465, 2130903466, 2130903467, 2130903613, 2130903901, 2130903960, 2130903966};
    }

}
