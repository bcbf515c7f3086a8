package unnamed;

/** Stands in for Compose's MutableState: a State whose writes recompose the scopes that read it. */
public interface MutableState extends zr2 {
    void setValue(Object value);
}
