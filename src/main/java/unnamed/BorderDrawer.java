/*
 * Runs as a draw callback that first draws the wrapped content and then paints a rounded rectangle
 * with the brush on top of it. In filled mode the whole area is filled. Otherwise the x corner
 * radius is compared with threshold. A small radius is handled by clipping with the inset
 * rectangle and then filling the full rounded rect. A larger radius uses one drawRoundRect call
 * with an adjusted radius and the stored topLeft, drawSize and drawStyle.
 */
package unnamed;

import kotlin.Unit;

public final class BorderDrawer implements Callback {
  public final boolean filled;

  public final FillBrush brush;

  public final long radius;

  public final float threshold;

  public final float inset;

  public final long topLeft;

  public final long drawSize;

  public final Stroke drawStyle;

  public BorderDrawer(boolean filled, FillBrush brush, long radius, float threshold, float inset, long topLeft, long drawSize, Stroke drawStyle) {
    this.filled = filled;
    this.brush = brush;
    this.radius = radius;
    this.threshold = threshold;
    this.inset = inset;
    this.topLeft = topLeft;
    this.drawSize = drawSize;
    this.drawStyle = drawStyle;
  }

  @Override
  public final Object invoke(Object obj) {
    final ContentDrawScope scope = (ContentDrawScope) obj;
    // Drawing the content first puts the border over it rather than under it.
    scope.drawContent();
    CanvasDrawScope drawScope = scope.canvasDrawScope;
    DrawContext graphicsLayer = drawScope.drawContext;
    if (filled) {
      SupportFunctions.drawRoundRect(scope, brush, 0L, 0L, radius, null, 246);
    } else {
      // The upper 32 bits of the packed radius hold the x radius as float bits; only x is compared
      // with threshold.
      float cornerRadiusX = Float.intBitsToFloat((int) (radius >> 32));
      float halfStroke = threshold;
      if (cornerRadiusX < halfStroke) {
        float width = Float.intBitsToFloat((int) (graphicsLayer.getSize() >> 32));
        float strokeWidth = inset;
        float right = width - strokeWidth;
        // The width comes from the upper 32 bits of the size and the height from the lower 32. So
        // the clip spans inset to size minus inset on both axes: a 100 by 40 size with inset 2
        // gives 2,2 to 98,38.
        float bottom = Float.intBitsToFloat((int) (graphicsLayer.getSize() & 4294967295L)) - strokeWidth;
        graphicsLayer = drawScope.drawContext;
        long savedSize = graphicsLayer.getSize();
        // Saves the canvas state and clips the inset rectangle out (clip op 0). The finally block
        // restores the state and size even if drawing throws.
        graphicsLayer.getCanvas().save();
        try {
          ((DrawContext) graphicsLayer.transform.value).getCanvas().clipRect(strokeWidth, strokeWidth, right, bottom, 0);
          SupportFunctions.drawRoundRect(scope, brush, 0L, 0L, radius, null, 246);
        } finally {
          graphicsLayer.getCanvas().restore();
          graphicsLayer.setSize(savedSize);
        }
      } else {
        long shrunkRadius = wl.shrink(radius, halfStroke);
        // This branch passes the precomputed topLeft, drawSize and drawStyle instead of the 0L
        // offsets and null style used by the two fill calls.
        SupportFunctions.drawRoundRect(scope, brush, topLeft, drawSize, shrunkRadius, drawStyle, 208);
      }
    }
    return Unit.INSTANCE;
  }
}
