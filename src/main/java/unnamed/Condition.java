package unnamed;

/** A condition checked when it is needed. */
public interface Condition {
    boolean holds();
}
