package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlin's Function1 under the name its callers use. */
public interface Callback extends Function1<Object, Object> {
}
