package unnamed;

import java.util.List;

/**
 * A List that is also an Iterable2, declaring no members of its own.
 */
public interface RecordList extends List, Iterable2
{}
