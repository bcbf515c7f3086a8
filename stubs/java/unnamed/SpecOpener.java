package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Stands in for Media3's DataSourceInputStream: a DataSource read as an InputStream, opened once. */
public final class SpecOpener extends InputStream {

    /**
     * Unlike Media3's, closing this stream leaves dataSource open: close() is InputStream's no-op.
     */
    public final DataSource dataSource;
    public final DataSpec dataSpec;
    public boolean opened;

    public SpecOpener(DataSource dataSource, DataSpec dataSpec) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xFF;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (!opened) {
            dataSource.open(dataSpec);
            opened = true;
        }
        return dataSource.read(buffer, offset, length);
    }
}
