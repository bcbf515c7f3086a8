package unnamed;

/** Stands in for Compose's Placeable under the name CallbackAction uses; a Dimensions. */
public class Controller extends Dimensions {
    public Controller(int width, int height) {
        super(width, height);
    }
}
