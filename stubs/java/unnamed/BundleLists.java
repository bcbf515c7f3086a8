package unnamed;

import android.os.Bundle;

import java.util.List;

/** Stands in for Media3's BundleableUtil: decodes a list of Bundles into an immutable list. */
public final class BundleLists {

    public static ImmutableListBase fromBundleList(BundleDecoder decoder, List<Bundle> bundles) {
        Object[] values = new Object[bundles.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = decoder.fromBundle(bundles.get(i));
        }
        return new ImmutableListBase(values);
    }
}
