/*
 * Holds groups of integer identifiers as public static arrays, each listed in ascending order.
 */
package preference;

public abstract class StyleableIds {

    /**
     * All six values here also appear in checkBoxAttrs.
     */
    public static final int[] switchAttrs = {16843247, 16843248, 16843249, 2130903369, 2130904005, 2130904006};
    public static final int[] preferenceThemeAttrs = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255,
            2130903362, 2130903363, 2130903364, 2130903368, 2130903821, 2130903870};
    public static final int[] seekBarAttrs = {2130904175};
    /**
     * listPreferenceAttrs holds the first four values of this array without the last one, and that
     * last value alone makes up seekBarAttrs.
     */
    public static final int[] dialogPreferenceAttrs = {16842930, 16843256, 2130903423, 2130903424, 2130904175};
    public static final int[] listPreferenceAttrs = {16842930, 16843256, 2130903423, 2130903424};
    /**
     * The largest group, with 36 values.
     */
    public static final int[] preferenceFragmentAttrs = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238,
            16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129,
            2130903083, 2130903085, 2130903356, 2130903359, 2130903409, 2130903411, 2130903518, 2130903545, 2130903550,
            2130903570, 2130903600, 2130903610, 2130903833, 2130903860, 2130903916, 2130903933, 2130903953, 2130904004,
            2130904122, 2130904188};
    public static final int[] multiSelectAttrs = {16843239, 2130903564, 2130903834};
    public static final int[] preferenceHeaderAttrs = {16843039, 16843040, 2130903755, 2130903759};
    public static final int[] ringtoneAttrs = {16842994, 16843062, 2130903078, 2130903764, 2130903913, 2130903941,
            2130904171};
    public static final int[] checkBoxAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130903369,
            2130904005, 2130904006, 2130904013, 2130904014};
    /**
     * Identical in content and order to checkBoxAttrs.
     */
    public static final int[] switchCompatAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130903369,
            2130904005, 2130904006, 2130904013, 2130904014};
}
