package unnamed;

/** A handler that does nothing: SongRow's default delete click (kind 3). */
public final class NoOpClick implements Supplier {
    public final int kind;

    public NoOpClick(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
