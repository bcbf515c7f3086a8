package unnamed;

/** Stands in for OkHttp's Request, built from a RequestBuilder into the real okhttp3.Request. */
public final class Request {
    public final okhttp3.Request okHttpRequest;

    public Request(RequestBuilder builder) {
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        okHttpRequest = new okhttp3.Request.Builder().url(builder.url).headers(builder.headers.build()).build();
    }
}
