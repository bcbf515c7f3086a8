// Stands in for the string helpers R8 outlined from kotlin data classes' hashCode and toString.
package unnamed;

public final class v71 {
    public static int n(String value, int hash, int multiplier) {
        return StringUtil.hashStep(value, hash, multiplier);
    }

    public static StringBuilder x(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static void C(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
