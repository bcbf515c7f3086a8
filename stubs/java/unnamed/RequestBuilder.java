package unnamed;

import okhttp3.Headers;
import okhttp3.HttpUrl;

/** Stands in for OkHttp's Request.Builder: a GET of url with the headers set on it. */
public final class RequestBuilder {
    public HttpUrl url;
    public final Headers.Builder headers = new Headers.Builder();

    /** The synthetic constructor's mask leaves every argument at its default: a GET with no headers. */
    public RequestBuilder(int mask) {
    }

    public RequestBuilder header(String name, String value) {
        headers.set(name, value);
        return this;
    }
}
