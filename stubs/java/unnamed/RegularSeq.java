package unnamed;

/** Stands in for Guava's RegularImmutableList, whose EMPTY is the empty immutable list. */
public final class RegularSeq {

    public static final ImmutableListBase EMPTY = new ImmutableListBase(new Object[0]);
}
