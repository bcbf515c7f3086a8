/*
 * Each instance makes one kind of value when invoked: mutable states, config objects, maps,
 * counters or a started task. Since the kind is fixed at construction, repeated calls return a new
 * object of the same kind each time.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * invoke() builds a value chosen by kind. Kinds with no case return Boolean.TRUE. Several kinds
 * return null or Unit.INSTANCE.
 */
public final class ValueFactory
implements Supplier {

    /**
     * Selects the case in invoke; values 0 to 19 have cases.
     */
    public final int kind;
    public ValueFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The source argument is not kept; every instance made this way builds the case-6 descriptor.
     */
    public ValueFactory(ValueSource source) {
        this.kind = 6;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return SnapshotStateKt.mutableStateOf(null);
            }
            case 1: {
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            }
            case 2: {
                return Unit.INSTANCE;
            }
            case 3: {
                return SnapshotStateKt.mutableStateOf(null);
            }
            case 4: {
                return SnapshotStateKt.mutableStateOf(null);
            }
            case 5: {
                // An int state that starts at -1.
                return new MutableIntState(-1);
            }
            case 6: {
                // With the fixed name "kotlin.Unit" and the OBJECT kind, both checks pass and a
                // descriptor with no element descriptors is returned.
                StructureKind kind = StructureKind.OBJECT;
                ElementDescriptor[] descriptors = new ElementDescriptor[0];
                if (!StringsKt.isBlank("kotlin.Unit")) {
                    if (kind != StructureKind.CLASS) {
                        DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                        return new PlaceholderDescriptor("kotlin.Unit", kind, builder.elementNames.size(),
                                ArrayHelpers.toList(descriptors), builder);
                    }
                    Errors.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                } else {
                    Errors.illegalArgument("Blank serial names are prohibited");
                }
                return null;
            }
            case 7: {
                return new Registry();
            }
            case 8: {
                return Unit.INSTANCE;
            }
            case 9: {
                HttpConfigBuilder configBuilder = new HttpConfigBuilder();
                // Connect and read timeouts are both set to 10 seconds before the config is built.
                configBuilder.connectTimeout = IoPools.timeoutFromSeconds(10L);
                configBuilder.readTimeout = IoPools.timeoutFromSeconds(10L);
                return new HttpConfig(configBuilder);
            }
            case 10: {
                // A LinkedHashMap keeps insertion order, and the wrapper guards access to it.
                return new SynchronizedMap(new LinkedHashMap<>());
            }
            case 11: {
                return null;
            }
            case 12: {
                return new Counter(0);
            }
            case 13:
            case 14: {
                return Unit.INSTANCE;
            }
            case 15: {
                return null;
            }
            case 16: {
                return Unit.INSTANCE;
            }
            case 17: {
                return Empties.INSTANCE;
            }
            case 18: {
                return NoOp.INSTANCE;
            }
            case 19: {
                // The task is started before it is returned, so callers get a task that is already
                // running.
                ManagedTask result = new ManagedTask(new IndexedAction(27));
                result.start();
                return result;
            }
        }
        return Boolean.TRUE;
    }
}
