package unnamed;

/** Stands in for Compose's MovableContentStateReference. */
public class MovableContentStateReference {
    public Object content;
}
