/*
 * Read-only accessors for an offset, a velocity and a millisecond time.
 */
package unnamed;

public interface Motion {

    float getOffset();

    float getVelocity();

    long getTimeMillis();
}
