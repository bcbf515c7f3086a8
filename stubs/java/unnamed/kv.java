package unnamed;

/** Stands in for Compose's ComposerChangeListWriter under its R8 name: b the change list written to, e whether to start a new one. */
public class kv {
    public ep b = new ep();
    public boolean e;
}
