package unnamed;

/** Stands in for Compose's Composition under the name CallbackAction uses. */
public class Node {
}
