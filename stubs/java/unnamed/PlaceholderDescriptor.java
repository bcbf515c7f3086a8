package unnamed;

/** Stands in for kotlinx.serialization's SerialDescriptorImpl: a descriptor of a name, kind and elements. */
public final class PlaceholderDescriptor implements ElementDescriptor {
    public final String serialName;
    public final StructureKind kind;
    public final int elementsCount;
    public final java.util.List typeParameters;
    public final DescriptorBuilder builder;

    public PlaceholderDescriptor(String serialName, StructureKind kind, int elementsCount, java.util.List typeParameters,
            DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        this.builder = builder;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public StructureKind getKind() {
        return kind;
    }

    @Override
    public int getElementsCount() {
        return elementsCount;
    }

    /**
     * Elements are never listed; kotlinx.serialization's descriptor prints each element's name and
     * descriptor inside the brackets.
     */
    @Override
    public String toString() {
        return serialName + "()";
    }
}
