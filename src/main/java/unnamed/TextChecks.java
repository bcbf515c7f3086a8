package unnamed;

/** Checks on text pieces that DatabaseAction merges. */
public final class TextChecks {
    /** True for a piece made of letters and digits only, one that stands for the whole text. */
    public static boolean matches(String text) {
        return !text.isEmpty() && text.chars().allMatch(Character::isLetterOrDigit);
    }
}
