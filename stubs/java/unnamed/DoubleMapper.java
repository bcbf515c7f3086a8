package unnamed;

/** Stands in for Compose's DoubleFunction: maps one double to another. */
public interface DoubleMapper {

    double map(double value);
}
