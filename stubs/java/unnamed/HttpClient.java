package unnamed;

import okhttp3.OkHttpClient;

/**
 * Stands in for OkHttpClient as MusicSuspendTask's inlined call reads it: its dispatcher, over the
 * real client from Maven Central that runs the requests.
 */
public final class HttpClient {
    public final OkHttpClient okHttpClient = new OkHttpClient();
    public final Dispatcher dispatcher = new Dispatcher();
}
