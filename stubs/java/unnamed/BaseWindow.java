package unnamed;

/** Stands in for a media segment base: where its data is, its size and its start offset. */
public class BaseWindow {

    public final Source source;
    public final long loadSizeBytes;
    public final long startOffset;

    public BaseWindow(Source source, long loadSizeBytes, long startOffset) {
        this.source = source;
        this.loadSizeBytes = loadSizeBytes;
        this.startOffset = startOffset;
    }
}
