package unnamed;

/** Stands in for kotlin's IntRange under its R8 name: first..last. */
public class vx0 {
    public final int first;
    public final int last;

    public vx0(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
