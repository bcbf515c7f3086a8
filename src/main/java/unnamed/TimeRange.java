/*
 * Contract exposing an integer start, end and size, all read-only.
 */
package unnamed;

public interface TimeRange {
    int getStart();
    int getEnd();
    int getSize();
}
