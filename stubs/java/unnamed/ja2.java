package unnamed;

/** Stands in for kotlin's Result.Failure under its R8 name: the failure that a Result holds. */
public final class ja2 implements java.io.Serializable {
    public final Throwable exception;

    public ja2(Throwable exception) {
        this.exception = exception;
    }
}
