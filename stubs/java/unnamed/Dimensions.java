package unnamed;

/** Stands in for Compose's Placeable under the name the app's files use: its measured size and placed position. */
public class Dimensions {
    public int width;
    public int height;
    public int x;
    public int y;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
