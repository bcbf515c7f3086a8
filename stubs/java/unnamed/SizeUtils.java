package unnamed;

/** Stands in for Compose's IntSize equality: two sizes packed in longs. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static boolean sizeEquals(long first, long second) {
        return first == second;
    }
}
