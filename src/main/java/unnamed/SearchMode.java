package unnamed;

/** What the home search page lists under its field: the search results, or the play queue. */
public enum SearchMode {
    RESULTS,
    QUEUE
}
