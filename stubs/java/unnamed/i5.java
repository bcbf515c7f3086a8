package unnamed;

/** Stands in for Compose's BringIntoView rect provider under its R8 name; a is the rect asked for (null: the whole node). */
public class i5 {
    public Rect a;
}
