package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for kotlin's Function2 under the name its callers use. */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
