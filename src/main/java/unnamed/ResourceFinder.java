/*
 * Looks up a yd2 by string id through its single find method.
 */
package unnamed;

public interface ResourceFinder {
    yd2 find(String id);
}
