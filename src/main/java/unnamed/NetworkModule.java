package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The app's network module: the one HTTP client, made on first use. */
public final class NetworkModule {
    public static final Lazy client = LazyKt.lazy(HttpClient::new);
}
