/*
 * Exposes five fixed int arrays, built once in the static initializer and shared by every caller.
 * The fields are final, but the array elements can still be written, and any write would change
 * them for all users. colorAttrs and tooltipAttrs start with the same value.
 */
package ui.attrs;

public abstract class ThemeAttrs {
    public static final int[] colorAttrs;

    public static final int[] chipAttrs;
    public static final int[] sliderAttrs;
    public static final int[] textAttrs;
    public static final int[] tooltipAttrs;

    static {
        colorAttrs = new int[]{16843173, 16843551, 16844359, 2130903087, 2130903604};
        chipAttrs = new int[]{2130903505, 2130903506, 2130903507, 2130903508, 2130903509, 2130903510, 2130903511};
        sliderAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903503, 2130903512, 2130903513, 2130903514, 2130904170};
        textAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        tooltipAttrs = new int[]{16843173, 16844052};
    }


}
