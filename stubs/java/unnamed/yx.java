package unnamed;

/** Stands in for Compose's BringIntoView request under its R8 name: a gives the rect now, b resumes the asker. */
public class yx {
    public final Supplier a;
    public final kotlin.coroutines.Continuation b;

    public yx(Supplier a, kotlin.coroutines.Continuation b) {
        this.a = a;
        this.b = b;
    }
}
