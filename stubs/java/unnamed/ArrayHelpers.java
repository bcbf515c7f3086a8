package unnamed;

/** Stands in for kotlin's Array.toList under the name some files use. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static java.util.List toList(Object[] elements) {
        return java.util.Arrays.asList(elements.clone());
    }
}
