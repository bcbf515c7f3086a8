package unnamed;

/** Stands in for kotlin's Function1 under its R8 name, whose method is a(); an alias of Callback. */
public interface nm0 extends Callback {
    Object a(Object value);

    @Override
    default Object invoke(Object value) {
        return a(value);
    }
}
