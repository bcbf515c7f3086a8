package unnamed;

/** Stands in for Compose's BringIntoView request under its R8 name: a gives the rect now, b resumes the asker. */
public class yx {
    public final lm0 a;
    public final kotlin.coroutines.Continuation b;

    public yx(lm0 a, kotlin.coroutines.Continuation b) {
        this.a = a;
        this.b = b;
    }
}
