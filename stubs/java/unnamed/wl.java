// Stands in for kotlin.collections' listOf under its short name (G).
package unnamed;

import java.util.List;

public final class wl {
    public static List G(Object[] elements) {
        return Lists.of(elements);
    }
}
