package unnamed;

/** Stands in for Compose's State under the name its callers use; an alias of zr2. */
public interface StateHolder extends zr2 {
}
