package unnamed;

/** Stands in for Compose's SolidColor brush under its R8 name. */
public class SolidFill {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }
}
