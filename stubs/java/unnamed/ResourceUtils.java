package unnamed;

/** Stands in for kotlin.io's closeFinally: closes, keeping a close error under the one already thrown. */
public final class ResourceUtils {
    public static void closeSuppressed(SqliteStatement statement, Throwable cause) {
        if (cause == null) {
            statement.close();
            return;
        }
        try {
            statement.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
