package unnamed;

/** Stands in for Compose's IndicationNodeFactory, an Indication that makes a modifier node. */
public interface IndicationNodeEffect extends IndicationEffect {
}
