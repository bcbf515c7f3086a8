package unnamed;

import android.os.Bundle;

/** Stands in for Media3's Bundleable.Creator: rebuilds a value from its Bundle. */
public interface BundleDecoder {

    BundleValue fromBundle(Bundle bundle);
}
