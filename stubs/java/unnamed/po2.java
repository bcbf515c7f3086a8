package unnamed;

/** Stands in for Compose's SolidColor brush under its R8 name. */
public class po2 {
    public final long color;

    public po2(long color) {
        this.color = color;
    }
}
