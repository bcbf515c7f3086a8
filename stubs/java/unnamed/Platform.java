package unnamed;

/** Stands in for OkHttp's Platform: where a call is made, kept to report a response left open. */
public class Platform {
    public static final Platform instance = new Platform();

    public Object stackTraceForCloseable() {
        return new Throwable("response.body().close()");
    }
}
