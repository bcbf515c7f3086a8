package unnamed;

import kotlin.ranges.RangesKt;

public final class VerticalAlignment implements Positioner {
   public final VerticalBiasAlignment alignment;
   public final int margin;

   public VerticalAlignment(VerticalBiasAlignment alignment, int margin) {
      this.alignment = alignment;
      this.margin = margin;
   }

   @Override
   public final int position(WindowBounds anchorBounds, long windowSize, int menuHeight) {
      // windowHeight is taken from the low 32 bits of the packed size.
      int windowHeight = (int) (windowSize & 0xffffffffL);
      int margin = this.margin;
      // Too tall to fit between the margins: center it
      if (menuHeight >= windowHeight - margin * 2) {
         // For example, windowHeight 800, margin 80 and menuHeight 700: since 700 >= 640, the
         // result is 50.
         return Math.round((windowHeight - menuHeight) / 2.0F * 1.0F);
      }
      // Bounds passed to RangesKt.coerceIn are margin and windowHeight - margin - menuHeight. The check above
      // keeps the lower bound below the upper one.
      return RangesKt.coerceIn(alignment.calculatePosition(menuHeight, windowHeight), margin, windowHeight - margin - menuHeight);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof VerticalAlignment) {
            VerticalAlignment that = (VerticalAlignment) other;
            if (alignment.equals(that.alignment) && margin == that.margin) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Hashes only alignment.a and margin.
      return Float.floatToIntBits(alignment.bias) * 31 + margin;
   }

   @Override
   public final String toString() {
      return es.appendIntAndChar(new StringBuilder("Vertical(alignment=").append(alignment).append(", margin="), margin, ')');
   }
}
