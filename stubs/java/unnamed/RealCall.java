package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stands in for OkHttp's RealCall as MusicSuspendTask inlines its execute(): the flag that lets a
 * call run once, its timeout, and the interceptor chain, which here is one run of the request through
 * the real OkHttp client.
 */
public final class RealCall {
    public final HttpClient client;
    public final Request originalRequest;
    public final AtomicBoolean executed = new AtomicBoolean();
    public final IoTimeout timeout = new IoTimeout();
    public final Object eventListener = new Object();
    public Object callStackTrace;

    public RealCall(HttpClient client, Request request) {
        this.client = client;
        this.originalRequest = request;
    }

    public Response getResponseWithInterceptorChain() throws IOException {
        try {
            return new Response(client.okHttpClient.newCall(originalRequest.okHttpRequest).execute());
        } finally {
            timeout.exit();
        }
    }
}
