package unnamed;

/**
 * Stands in for an inlined Compose tail under its R8 name: end the node, then a Spacer of width dp;
 * appendIntAndChar and appendTwo are outlined appends.
 */
public final class es {
    private es() {
    }

    public static void endNodeThenSpacer(Composer composer, boolean node, Modifier modifier, float width, Composer composer2) {
        composer.end(node);
        SpacerKt.Spacer(composer2, SizeKt.width(modifier, width));
    }

    /** sb + value + end (Formats.close). */
    public static String appendIntAndChar(StringBuilder sb, int value, char end) {
        return Formats.close(sb, value, end);
    }

    /** sb + first + second, as a string. */
    public static String appendTwo(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
