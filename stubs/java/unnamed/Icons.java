package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Stands in for kotlin stdlib collection helpers called under one merged name. */
public final class Icons {
    /** kotlin's createListBuilder() */
    public static GrowableList createList() {
        return new GrowableList();
    }

    /** kotlin's build() of a list builder: the list, read-only. */
    public static List toList(GrowableList list) {
        return Collections.unmodifiableList(list);
    }

    /** kotlin's listOf(element) */
    public static List resolve(Object element) {
        return Collections.singletonList(element);
    }

    /** kotlin's setOf(element) */
    public static Set<String> wrap(String element) {
        return Collections.singleton(element);
    }
}
