/*
 * Supplies the measure policy for a row. When arrangement and alignment are both the defaults, it
 * returns one shared static instance. Otherwise it keeps a policy in the composer's remembered
 * slot and rebuilds it only when either input changed or nothing was remembered yet.
 */
package unnamed;

public abstract class ComposeDefaults {
   public static final RowMeasurePolicy defaultRowMeasurePolicy;

   static {
      defaultRowMeasurePolicy = new RowMeasurePolicy(Icons.start, Colors.DEFAULT_BIAS);
   }

   public static final RowMeasurePolicy rowMeasurePolicy(SpacedAligned horizontalArrangement, VerticalBias verticalAlignment, Composer composer, int changed) {
      RowMeasurePolicy result;
      if (horizontalArrangement.equals(Icons.start) && verticalAlignment.equals(Colors.DEFAULT_BIAS)) {
         // The two branches use different group keys, so each path is tracked as its own group.
         composer.startReplaceGroup(-1073830487);
         composer.end(false);
         result = defaultRowMeasurePolicy;
      } else {
         composer.startReplaceGroup(-1073779616);
         boolean arrangementChanged = false;
         // Each parameter has a bit field in changed: arrangement in mask 14, alignment in mask
         // 112. For example, changed = 4 marks the arrangement as changed without a comparison,
         // while changed = 0 falls back to composer.changed for both.
         if ((changed & 14 ^ 6) > 4 && composer.changed(horizontalArrangement) || (changed & 6) == 4) {
            arrangementChanged = true;
         }

         boolean alignmentChanged;
         if (!((changed & 112 ^ 48) > 32 && composer.changed(verticalAlignment)) && (changed & 48) != 32) {
            alignmentChanged = false;
         } else {
            alignmentChanged = true;
         }

         Object remembered = composer.rememberedValue();
         // EMPTY marks a slot with nothing remembered yet, so the first composition always builds
         // a policy.
         if (arrangementChanged | alignmentChanged || remembered == ComposerCompanion.EMPTY) {
            remembered = new RowMeasurePolicy(horizontalArrangement, verticalAlignment);
            composer.updateRememberedValue(remembered);
         }

         result = (RowMeasurePolicy)remembered;
         composer.end(false);
      }

      return result;
   }
}
