/*
 * Callback that runs supplier and returns Unit; kind only decides how the argument is cast. Kind 0
 * casts it to LayoutInfo and any other kind to Boolean, and neither branch uses its value.
 */
package unnamed;

import kotlin.Unit;

public final class UnitCallback implements Callback {
    public final int kind;
    public final Supplier supplier;

    public UnitCallback(int kind, Supplier supplier) {
        this.kind = kind;
        this.supplier = supplier;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                LayoutInfo layoutInfo = (LayoutInfo) value;
                this.supplier.invoke();
                return Unit.INSTANCE;
            // The unboxing here means a null argument throws NullPointerException before supplier
            // runs.
            default:
                ((Boolean) value).booleanValue();
                this.supplier.invoke();
                return Unit.INSTANCE;
        }
    }
}
