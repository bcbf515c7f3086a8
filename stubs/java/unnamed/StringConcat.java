package unnamed;

/** Stands in for the compiler's outlined string concatenation of a text and an int. */
public final class StringConcat {

    public static String withInt(String text, int value) {
        return text + value;
    }
}
