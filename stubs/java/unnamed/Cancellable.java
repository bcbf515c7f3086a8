package unnamed;

/** Stands in for androidx.activity.Cancellable. */
public interface Cancellable {
    void cancel();
}
