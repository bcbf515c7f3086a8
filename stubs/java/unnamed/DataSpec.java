package unnamed;

import android.net.Uri;

/** Stands in for Media3's DataSpec: which resource a DataSource opens. */
public final class DataSpec {

    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
