package unnamed;

/** Stands in for the (unidentified) Compose item type that ChannelForwarder adds to a MutableVector. */
public interface bg2 {
}
