package unnamed;

import java.io.Closeable;

/** Stands in for OkHttp's Response: whether it succeeded, its body, and close. */
public final class Response implements Closeable {
    public final okhttp3.Response okHttpResponse;
    public final boolean isSuccessful;
    public final ResponseBody body;

    public Response(okhttp3.Response response) {
        okHttpResponse = response;
        isSuccessful = response.isSuccessful();
        body = response.body() != null ? new ResponseBody(response.body()) : null;
    }

    @Override
    public void close() {
        okHttpResponse.close();
    }
}
