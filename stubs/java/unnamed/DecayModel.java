package unnamed;

/** Stands in for Compose foundation's NestedScrollScope: scrollByWithOverscroll(source, offset) answers the consumed offset. */
public interface DecayModel {
    long scrollByWithOverscroll(int source, long offset);
}
