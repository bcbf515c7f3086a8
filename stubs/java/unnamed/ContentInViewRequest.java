package unnamed;

/** Stands in for Compose's BringIntoView request: currentBounds gives the rect now, continuation resumes the asker. */
public class ContentInViewRequest {
    public final Supplier currentBounds;
    public final kotlin.coroutines.Continuation continuation;

    public ContentInViewRequest(Supplier a, kotlin.coroutines.Continuation b) {
        this.currentBounds = a;
        this.continuation = b;
    }
}
