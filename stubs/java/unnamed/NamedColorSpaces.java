// Stands in for Compose ui-graphics' ColorSpaces: the named colour spaces, each one definition
// that toColorSpace maps to the platform's ColorSpace.Named of the same name.
package unnamed;

/**
 * Each constant here carries only a name, not the primaries, white point and transfer functions
 * that Compose's ColorSpaces objects hold.
 */
public final class NamedColorSpaces {
    public static final ColorSpaceDefinition SRGB = new ColorSpaceDefinition("SRGB");
    public static final ColorSpaceDefinition LINEAR_SRGB = new ColorSpaceDefinition("LINEAR_SRGB");
    public static final ColorSpaceDefinition EXTENDED_SRGB = new ColorSpaceDefinition("EXTENDED_SRGB");
    public static final ColorSpaceDefinition LINEAR_EXTENDED_SRGB = new ColorSpaceDefinition("LINEAR_EXTENDED_SRGB");
    public static final ColorSpaceDefinition BT709 = new ColorSpaceDefinition("BT709");
    public static final ColorSpaceDefinition BT2020 = new ColorSpaceDefinition("BT2020");
    public static final ColorSpaceDefinition DCI_P3 = new ColorSpaceDefinition("DCI_P3");
    public static final ColorSpaceDefinition DISPLAY_P3 = new ColorSpaceDefinition("DISPLAY_P3");
    public static final ColorSpaceDefinition NTSC_1953 = new ColorSpaceDefinition("NTSC_1953");
    public static final ColorSpaceDefinition SMPTE_C = new ColorSpaceDefinition("SMPTE_C");
    public static final ColorSpaceDefinition ADOBE_RGB = new ColorSpaceDefinition("ADOBE_RGB");
    public static final ColorSpaceDefinition PRO_PHOTO_RGB = new ColorSpaceDefinition("PRO_PHOTO_RGB");
    public static final ColorSpaceDefinition ACES = new ColorSpaceDefinition("ACES");
    public static final ColorSpaceDefinition ACESCG = new ColorSpaceDefinition("ACESCG");
    public static final ColorSpaceDefinition CIE_XYZ = new ColorSpaceDefinition("CIE_XYZ");
    public static final ColorSpaceDefinition CIE_LAB = new ColorSpaceDefinition("CIE_LAB");
    public static final ColorSpaceDefinition BT2020_HLG = new ColorSpaceDefinition("BT2020_HLG");
    public static final ColorSpaceDefinition BT2020_PQ = new ColorSpaceDefinition("BT2020_PQ");
}
