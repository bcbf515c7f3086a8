package unnamed;

/** Stands in for a joined part (any value shown by its toString) under the name some app files use. */
public interface TextPart {
}
