package unnamed;

/** Stands in for an (unidentified) library check on a text (kind selects the merged class). */
public abstract class TextMatcher {
    public final int kind;

    public TextMatcher(int kind) {
        this.kind = kind;
    }

    public abstract boolean matches(CharSequence text);
}
