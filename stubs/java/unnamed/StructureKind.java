package unnamed;

/** Stands in for kotlinx.serialization's StructureKind (the kinds called). */
public enum StructureKind {
    CLASS,
    OBJECT
}
