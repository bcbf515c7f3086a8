package unnamed;

/**
 * The outcome of a search: success with its data, or failure with its message.
 */
public final class NeteaseResult<T> {
    public final boolean success;
    public final T data;
    public final String errorMessage;

    private NeteaseResult(boolean success, T data, String errorMessage) {
        this.success = success;
        this.data = data;
        this.errorMessage = errorMessage;
    }

    public static <T> NeteaseResult<T> success(T data) {
        return new NeteaseResult<>(true, data, null);
    }

    public static <T> NeteaseResult<T> error(String message) {
        return new NeteaseResult<>(false, null, message);
    }
}
