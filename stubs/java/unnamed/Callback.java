// Stands in for kotlin.jvm.functions.Function1 under the name its callers use (invoke).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback extends Function1<Object, Object> {
}
