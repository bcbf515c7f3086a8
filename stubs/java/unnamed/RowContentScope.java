package unnamed;

/** Stands in for Compose's RowScope (a row's content receiver) under the name some app files use. */
public interface RowContentScope {
    RowContentScope INSTANCE = new RowContentScope() {
    };
}
