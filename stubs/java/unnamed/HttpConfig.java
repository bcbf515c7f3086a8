package unnamed;

/** Stands in for OkHttp's OkHttpClient under the name some files use, built with a HttpConfigBuilder's timeouts. */
public final class HttpConfig extends okhttp3.OkHttpClient {
    public HttpConfig(HttpConfigBuilder config) {
        super(new okhttp3.OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, java.util.concurrent.TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeout, java.util.concurrent.TimeUnit.MILLISECONDS));
    }
}
