package unnamed;

/** The song whose download was asked for last. */
public final class PendingSongHolder {
    public static final MutableStateFlow flow = new MutableStateFlow(null);
}
