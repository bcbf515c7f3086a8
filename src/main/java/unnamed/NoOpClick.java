package unnamed;

/** A handler that does nothing: SongRow's default delete click (kind 3). */
public final class NoOpClick implements lm0 {
    public final int kind;

    public NoOpClick(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        return kotlin.Unit.INSTANCE;
    }
}
