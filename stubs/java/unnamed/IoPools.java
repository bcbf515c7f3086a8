package unnamed;

/** Stands in for OkHttp's checkDuration under the name some files use: a timeout in seconds as milliseconds. */
public final class IoPools {
    private IoPools() {
    }

    public static int timeoutFromSeconds(long seconds) {
        return (int) java.util.concurrent.TimeUnit.SECONDS.toMillis(seconds);
    }
}
