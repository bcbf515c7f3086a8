package unnamed;

/** Stands in for Compose's Modifier under the name some app files use: an fm1 (every stand-in modifier is one). */
public interface ModifierChain extends fm1 {
}
