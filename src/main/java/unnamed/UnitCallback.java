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
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Supplier supplier = this.supplier;
        // Both kinds only check the argument's type, then invoke the supplier. Kind 0 casts to
        // LayoutInfo; the other kind unboxes a Boolean, so null throws. The result is always
        // Unit.INSTANCE.
        switch (i) {
            case 0:
                LayoutInfo layoutInfo = (LayoutInfo) value;
                supplier.invoke();
                return unit;
            default:
                ((Boolean) value).booleanValue();
                supplier.invoke();
                return unit;
        }
    }
}
