package unnamed;

/** Stands in for Compose's Indication: how a component shows its interactions. */
public interface IndicationEffect {
}
