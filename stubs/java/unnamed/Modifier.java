package unnamed;

/** Stands in for Compose's Modifier under its own name: an fm1 and a ModifierChain (every stand-in modifier is one). */
public interface Modifier extends ModifierChain {
}
