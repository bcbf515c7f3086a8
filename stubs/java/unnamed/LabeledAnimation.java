package unnamed;

/** Stands in for a Compose animation known by its label, as transitions name theirs for tooling. */
public final class LabeledAnimation {
    public final String label;

    public LabeledAnimation(String label) {
        this.label = label;
    }
}
