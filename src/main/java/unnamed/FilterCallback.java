package unnamed;

/** Filters the play queue: given the queue, gives the songs to keep. */
public interface FilterCallback extends Callback {
}
