package unnamed;

/** Stands in for Compose's DerivedState under the name CallbackAction uses: a state computed from others. */
public interface Entry {
}
