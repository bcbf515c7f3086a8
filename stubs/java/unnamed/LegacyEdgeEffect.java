package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/** Stands in for Compose foundation's GlowEdgeEffectCompat: the glowing edge effect below API 31. */
public final class LegacyEdgeEffect extends EdgeEffect {
    public LegacyEdgeEffect(Context context) {
        super(context);
    }
}
