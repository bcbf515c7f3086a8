package unnamed;

/** Stands in for kotlin's Function2 under the name some app files use; a bn0. */
public interface TwoArgFunction extends bn0 {
}
