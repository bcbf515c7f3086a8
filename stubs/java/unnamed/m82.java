package unnamed;

/** Stands in for Compose's SlotWriter under its R8 name; k is the slot index it is at. */
public class m82 {
    public int k;

    public m82(int k) {
        this.k = k;
    }
}
