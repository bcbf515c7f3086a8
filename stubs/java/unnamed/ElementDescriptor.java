package unnamed;

/** Stands in for kotlinx.serialization's SerialDescriptor under the name some files use. */
public interface ElementDescriptor {
    String getSerialName();

    StructureKind getKind();

    int getElementsCount();
}
