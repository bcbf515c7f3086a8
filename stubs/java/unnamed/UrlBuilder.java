package unnamed;

import okhttp3.HttpUrl;

/** Stands in for OkHttp's HttpUrl.Builder: parses an address, relative to a base when one is given. */
public final class UrlBuilder {
    private HttpUrl url;

    public UrlBuilder parse(HttpUrl base, String input) {
        url = base != null ? base.resolve(input) : HttpUrl.get(input);
        return this;
    }

    public HttpUrl build() {
        return url;
    }
}
