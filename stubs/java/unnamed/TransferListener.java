package unnamed;

/** Stands in for Media3's TransferListener: watches the bytes a DataSource moves. */
public interface TransferListener {
}
