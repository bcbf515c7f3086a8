package unnamed;

/** Stands in for a media range reference: a URI and the byte range within it. */
public final class Source {

    public final String uri;
    public final long start;
    public final long length;

    public Source(String uri, long start, long length) {
        this.uri = uri;
        this.start = start;
        this.length = length;
    }
}
