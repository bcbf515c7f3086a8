package unnamed;

import java.util.TimeZone;

/** Stands in for OkHttp's internal Util: its UTC time zone. */
public final class HttpUtils {
    public static final TimeZone TIME_ZONE = TimeZone.getTimeZone("GMT");

    private HttpUtils() {
    }
}
