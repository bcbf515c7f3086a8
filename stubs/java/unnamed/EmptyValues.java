package unnamed;

import java.util.Collections;
import java.util.List;

/** Stands in for kotlin.collections' EmptyList. */
public final class EmptyValues {
    public static final List LIST = Collections.emptyList();
}
