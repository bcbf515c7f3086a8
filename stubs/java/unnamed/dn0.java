package unnamed;

/** Stands in for kotlin's Function4 under its R8 name, whose method is h(); a lazy list item's content. */
public interface dn0 extends ItemCallback {
    Object h(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return h(first, second, third, fourth);
    }
}
