package unnamed;

/** Stands in for kotlinx.serialization's ClassSerialDescriptorBuilder: the elements added (none here). */
public final class DescriptorBuilder {
    public final String serialName;
    public final java.util.List<String> elementNames = new java.util.ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }
}
