package unnamed;

/** Stands in for kotlinx.serialization's KSerializer of one element type, named by its serial name. */
public final class CoderSpec {
    public final String serialName;

    public CoderSpec(String serialName) {
        this.serialName = serialName;
    }
}
