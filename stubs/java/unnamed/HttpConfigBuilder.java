package unnamed;

/** Stands in for OkHttpClient.Builder's timeout fields (milliseconds, OkHttp's defaults) under the name some files use. */
public final class HttpConfigBuilder {
    public int connectTimeout = 10_000;
    public int readTimeout = 10_000;
}
