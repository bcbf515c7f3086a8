package unnamed;

/** Stands in for Compose foundation's NestedScrollScope: scrollByWithOverscroll(source, offset) answers the consumed offset. */
public interface DecayModel {
    long a(int source, long offset);
}
