package unnamed;

import java.util.ArrayList;

/** Stands in for kotlin's list builder (kotlin.collections.builders.ListBuilder). */
public final class GrowableList extends ArrayList<Object> {
}
