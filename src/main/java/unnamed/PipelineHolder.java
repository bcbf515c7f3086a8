package unnamed;

public final class PipelineHolder {
    public static final yf0 Companion = new yf0();
    public final wb2 config;
    public final ym buffer;

    public PipelineHolder(wb2 config) {
        this.config = config;
        // Each holder gets its own ym(1). The config is stored as given.
        this.buffer = new ym(1);
    }
}
