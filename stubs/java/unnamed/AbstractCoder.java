package unnamed;

/**
 * Stands in for kotlinx.serialization's PrimitiveArraySerializer: a coder of primitive arrays that
 * turns a value into a builder and appends the elements a reader gives, one index at a time.
 */
public abstract class AbstractCoder {
    /** Describes the elements; a reader is asked for each element by it and the element's index. */
    public final CoderSpec descriptor;

    protected AbstractCoder(CoderSpec elementSpec) {
        this.descriptor = elementSpec;
    }

    public abstract Object toBuilder(Object value);

    public abstract Object createEmpty();

    public abstract void appendElement(DataReader reader, int index, Object builder);
}
