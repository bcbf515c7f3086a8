package unnamed;

public abstract class ComposeDefaults {
   public static final Pair2 defaultPair;

   static {
      defaultPair = new Pair2(Icons.DEFAULT_MODIFIER, Colors.DEFAULT_BIAS);
   }

   /**
    * The default modifier and bias return the shared instance and remember nothing. Any other
    * inputs get a remembered pair, rebuilt only when an input changes. The two group keys keep the
    * branches' slots apart.
    */
   public static final Pair2 rememberPair(ec modifier, VerticalBias bias, pv composer, int changed) {
      Object result;
      if (modifier.equals(Icons.DEFAULT_MODIFIER) && bias.equals(Colors.DEFAULT_BIAS)) {
         composer.startGroup(-1073830487);
         composer.endGroup(false);
         result = defaultPair;
      } else {
         composer.startGroup(-1073779616);
         boolean modifierChanged = false;
         // Each input has a 3-bit slot in changed: mask 14 for modifier, 112 for bias.
         // composer.changed is asked only when the slot does not already settle it. Slot value 4
         // or 32 forces a change.
         if ((changed & 14 ^ 6) > 4 && composer.changed(modifier) || (changed & 6) == 4) {
            modifierChanged = true;
         }

         boolean biasChanged;
         if (!((changed & 112 ^ 48) > 32 && composer.changed(bias)) && (changed & 48) != 32) {
            biasChanged = false;
         } else {
            biasChanged = true;
         }

         Object remembered = composer.rememberedValue();
         // EMPTY means nothing has been remembered yet, so the pair must be created.
         if (modifierChanged | biasChanged || remembered == ComposerCompanion.EMPTY) {
            remembered = new Pair2(modifier, bias);
            composer.updateRememberedValue(remembered);
         }

         result = (Pair2)remembered;
         composer.endGroup(false);
      }

      return (Pair2)result;
   }
}
