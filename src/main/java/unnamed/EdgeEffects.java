/*
 * Creates and caches Android EdgeEffect objects for overscroll at the edges of a scrolling area,
 * all tinted with one colour and sized from a shared packed size. Each getter creates its effect
 * on first use through createEffect and returns the same instance afterwards. The static helpers
 * report the state of a possibly absent effect and treat null as idle.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffects {
    public final Context context;
    public EdgeEffect endEdge;
    public EdgeEffect secondaryEndEdge;
    public EdgeEffect startEdge;
    public EdgeEffect topEdge;
    public EdgeEffect secondaryTopEdge;
    public final int color;
    /**
     * Packs the width in the high 32 bits and the height in the low 32. While it equals 0,
     * createEffect skips setSize.
     */
    public long size = 0;
    public EdgeEffect leftEdge;
    public EdgeEffect bottomEdge;
    public EdgeEffect rightEdge;

    public EdgeEffects(Context context, int color) {
        this.context = context;
        this.color = color;
    }

    public static boolean isAnimating(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    /**
     * Below API 31 there is no distance to read, so the result there is always false. From API 31
     * it is true whenever the effect's distance is non-zero.
     */
    public static boolean isStretched(EdgeEffect edgeEffect) {
        float distance;
        boolean atRest;
        if (edgeEffect == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            distance = EdgeEffectApi31.getDistance(edgeEffect);
        } else {
            distance = 0.0f;
        }
        if (distance == 0.0f) {
            atRest = true;
        } else {
            atRest = false;
        }
        return !atRest;
    }

    public final EdgeEffect createEffect(Orientation orientation) {
        EdgeEffect effect;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            effect = EdgeEffectApi31.create(this.context);
        } else {
            effect = new LegacyEdgeEffect(this.context);
        }
        effect.setColor(this.color);
        long size = this.size;
        if (!SizeUtils.sizeEquals(size, 0L)) {
            // Vertical effects get width and height as stored, and horizontal ones get them
            // swapped, since a side edge spans the height. A stored 1080 by 1920 gives 1080×1920
            // for top and bottom and 1920×1080 for start and end.
            if (orientation == Orientation.Vertical) {
                effect.setSize((int) (size >> 32), (int) (size & 4294967295L));
            } else {
                effect.setSize((int) (size & 4294967295L), (int) (size >> 32));
            }
        }
        return effect;
    }

    public final EdgeEffect getBottomEdge() {
        EdgeEffect edgeEffect = this.bottomEdge;
        if (edgeEffect == null) {
            this.bottomEdge = createEffect(Orientation.Vertical);
            return this.bottomEdge;
        }
        return edgeEffect;
    }

    public final EdgeEffect getStartEdge() {
        EdgeEffect edgeEffect = this.startEdge;
        if (edgeEffect == null) {
            this.startEdge = createEffect(Orientation.Horizontal);
            return this.startEdge;
        }
        return edgeEffect;
    }

    public final EdgeEffect getEndEdge() {
        EdgeEffect edgeEffect = this.endEdge;
        if (edgeEffect == null) {
            this.endEdge = createEffect(Orientation.Horizontal);
            return this.endEdge;
        }
        return edgeEffect;
    }

    public final EdgeEffect getTopEdge() {
        EdgeEffect edgeEffect = this.topEdge;
        if (edgeEffect == null) {
            this.topEdge = createEffect(Orientation.Vertical);
            return this.topEdge;
        }
        return edgeEffect;
    }
}
