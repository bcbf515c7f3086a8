package unnamed;

/** Stands in for Compose's MovableContentStateReference under its R8 name. */
public class zm1 {
    public Object content;
}
