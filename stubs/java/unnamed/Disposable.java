package unnamed;

/** Stands in for Compose's RememberObserver under the name its callers use; the composer tells it through onForgotten. */
public interface Disposable extends Composer.RememberObserver {
    void remembered();

    void forgotten();

    void abandoned();

    @Override
    default void onForgotten() {
        forgotten();
    }
}
