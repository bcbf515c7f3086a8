package unnamed;

/** Stands in for Compose's DefaultDebugIndication: the indication node factory LocalIndication gives by default. */
public final class DefaultIndication implements IndicationNodeEffect {
    public static final DefaultIndication INSTANCE = new DefaultIndication();

    private DefaultIndication() {
    }
}
