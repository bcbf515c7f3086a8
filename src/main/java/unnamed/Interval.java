/*
 * Holds an index range with value equality. The constructor stores start and end, then passes a
 * message to ArgumentChecks.fail when start is below 0 or end is before start; for example, (2, 1)
 * reports an end before its start.
 */
package unnamed;

public final class Interval {

    public final int start;
    public final int end;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        if (!(start >= 0)) {
            ArgumentChecks.fail("negative start index");
        }
        if (!(end >= start)) {
            ArgumentChecks.fail("end index greater than start");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Interval)) {
            return false;
        }
        Interval other = (Interval) o;
        if (this.start != other.start) {
            return false;
        }
        return this.end == other.end;
    }

    @Override
    public final int hashCode() {
        // For example, (2, 5) hashes to 2 * 31 + 5 = 67.
        return this.start * 31 + this.end;
    }

    @Override
    public final String toString() {
        return "Interval(start=" + this.start + ", end=" + this.end + ')';
    }
}
