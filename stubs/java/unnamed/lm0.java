package unnamed;

/** Stands in for kotlin's Function0 under its R8 name, whose method is b(); an alias of Supplier. */
public interface lm0 extends NullaryFunction {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
