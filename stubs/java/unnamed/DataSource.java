package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/** Stands in for Media3's DataSource: opens a DataSpec and reads its bytes; -1 ends the input. */
public interface DataSource {

    void addTransferListener(TransferListener transferListener);

    long open(DataSpec dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    Uri getUri();

    Map getResponseHeaders();

    void close() throws IOException;
}
