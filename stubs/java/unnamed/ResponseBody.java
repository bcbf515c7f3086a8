package unnamed;

import java.io.IOException;

/** Stands in for OkHttp's ResponseBody: its bytes. */
public final class ResponseBody {
    public final okhttp3.ResponseBody okHttpBody;

    public ResponseBody(okhttp3.ResponseBody body) {
        okHttpBody = body;
    }

    public byte[] bytes() throws IOException {
        return okHttpBody.bytes();
    }
}
