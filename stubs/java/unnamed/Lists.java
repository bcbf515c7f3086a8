// Stands in for kotlin.collections' listOf(vararg elements).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class Lists {
    public static List of(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
