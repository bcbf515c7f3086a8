package unnamed;

/** Stands in for an unidentified class of one int, which LayoutDefaults builds (the first commit calls it DefaultSpec too). */
public final class SpecValue {
    public final int value;

    public SpecValue(int value) {
        this.value = value;
    }
}
