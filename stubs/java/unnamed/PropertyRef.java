package unnamed;

import kotlin.reflect.KProperty;

/** Stands in for kotlin's KProperty under the name its callers use. */
public interface PropertyRef extends KProperty<Object> {
}
