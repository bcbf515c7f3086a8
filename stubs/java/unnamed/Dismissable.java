package unnamed;

/** Stands in for the unidentified library type whose deferred dismiss TaskRunner's kind 1 runs. */
public interface Dismissable {
    void dismiss();
}
