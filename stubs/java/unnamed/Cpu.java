package unnamed;

/** Stands in for kotlinx.coroutines' AVAILABLE_PROCESSORS. */
public final class Cpu {
    public static final int processors = Runtime.getRuntime().availableProcessors();
}
