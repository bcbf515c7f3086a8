package unnamed;

/** Stands in for a library counter under the name some files use: a value that counts from its start. */
public final class Counter {
    public int value;

    public Counter(int value) {
        this.value = value;
    }
}
