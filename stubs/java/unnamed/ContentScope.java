package unnamed;

/** Stands in for a composable content receiver (AnimatedVisibilityScope) under the name some app files use. */
public interface ContentScope {
    ContentScope INSTANCE = new ContentScope() {
    };
}
