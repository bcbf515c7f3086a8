package unnamed;

/** Stands in for Compose's MutableState: a State whose writes recompose the scopes that read it. */
public interface MutableState extends State {
    void setValue(Object value);
}
