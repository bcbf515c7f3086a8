/*
 * A composable body selected by kind; each branch takes a Composer and an Integer changed flag and
 * returns Unit. Kinds 0 and 2 forward their captured arguments to another composable and pass
 * count, with its lowest bit set, through Flags.updateChangedFlags. Kind 1 emits a layout node
 * with a spaced column policy and, inside a replace group, one clickable Surface per (id, label)
 * pair. It highlights the pair whose id equals index and attaches the focus requester to the row
 * at position count. Each constructor fixes kind, and first, second and third hold differently
 * typed objects per kind.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class ItemListComposable implements BiFunction {
   public final int kind;
   /**
    * Forwarded as an index in kinds 0 and 2; in kind 1 it is the option id shown as selected.
    */
   public final int index;
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Passed on as changed flags in kinds 0 and 2, and used as the focused row position in kind 1.
    */
   public final int count;

   public ItemListComposable(int index, Callback first, Supplier second, Modifier third, int count) {
      this.kind = 2;
      this.index = index;
      this.first = first;
      this.second = second;
      this.third = third;
      this.count = count;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(kind) {
         case 0: {
            ListState listState = (ListState)second;
            ItemModel itemModel = (ItemModel)third;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // Sets bit 0 of count before updateChangedFlags, so count 4 becomes 5.
            int changed = Flags.updateChangedFlags(1 | count);
            CoroutineUtils.invokeItem(this.first, this.index, listState, itemModel, composer, changed);
            return Unit.INSTANCE;
         }
         case 1: {
            Iterable options = (List)first;
            FocusRequester focusRequester = (FocusRequester)second;
            Callback callback = (Callback)third;
            Composer composer = (Composer)composerArg;
            int intValue = (Integer)changedArg;
            // The low two bits of changedArg decide whether the list is emitted; otherwise only skipToGroupEnd() is
            // called.
            if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
               // Column children are spaced by 10 and aligned to the start edge.
               ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedAligned(10.0F, new ku(1)), Alignments.startHorizontal, composer, 6);
               long keyHash = composer.compositeKeyHash;
               // Folds the 64-bit key hash into an int by XOR of its halves; a hash whose upper
               // and lower words are equal folds to 0.
               int compoundKey = (int)(keyHash ^ keyHash >>> 32);
               PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
               Modifier base = ModifierCompanion.INSTANCE;
               Modifier materialized = wl.materializeModifier(composer, base);
               Supplier nodeFactory = NodeSetters.factory;
               // The setters below write into the node that was just created or reused, so they
               // must follow this call and the create-or-use choice, and come before any child is
               // emitted.
               composer.startReusableNode();
               // Exactly one of createNode(nodeFactory) or useNode() runs after startReusableNode(), chosen by inserting.
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Updater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
               Updater.set(composer, NodeSetters.setLocals, localMap);
               Updater.setKeyHash(composer, compoundKey, NodeSetters.setKeyHash);
               Updater.apply(composer, NodeSetters.onAttach);
               Updater.set(composer, NodeSetters.setModifier, materialized);
               // Wraps all rows in one group with a fixed key.
               composer.startReplaceGroup(483768442);
               int itemIndex = 0;

               for (Object option : options) {
                  int nextIndex = itemIndex + 1;
                  // itemIndex turns negative only if the int counter overflows, and that case
                  // throws before the row is built.
                  if (itemIndex < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }

                  Pair pair = (Pair)option;
                  // Each option must be a Pair of a Number id and a String label, or the casts
                  // throw ClassCastException.
                  int itemId = ((Number)pair.getFirst()).intValue();
                  String label = (String)pair.getSecond();
                  boolean selected;
                  // selected marks the entry whose id equals index, while count marks the position
                  // that gets the on1.focusRequester modifier. The two can point at different rows.
                  if (itemId == this.index) {
                     selected = true;
                  } else {
                     selected = false;
                  }

                  // Every row fills the width and gets a focus border with an 8 radius rounded
                  // shape; only the row at position count also carries the focus requester.
                  Modifier itemModifier = s13.focusBorder(Sizes.fillWidth(base, 1.0F).then(itemIndex == count ? on1.focusRequester(base, focusRequester) : base), RoundedCornerShapeKt.RoundedCornerShape(8.0F), composer, 221184);
                  // The non-short-circuit | makes both changed checks run on every pass, even when
                  // the first already reports a change.
                  boolean changed = composer.changed(callback) | composer.changed(itemId);
                  Object onClick = composer.rememberedValue();
                  // The click lambda is rebuilt only when callback or itemId changed or nothing is
                  // cached yet (ComposerCompanion.EMPTY). It is then stored with updateRememberedValue so later passes reuse it.
                  if (changed || onClick == ComposerCompanion.EMPTY) {
                     onClick = new OptionRowClick(itemId, 2, callback);
                     composer.updateRememberedValue(onClick);
                  }

                  Modifier clickableModifier = ClickableKt.clickable(15, (Supplier)onClick, itemModifier, false);
                  // Selected rows use the AppSettings.colors().primary color at 0.12 alpha, and the others use ColorCompanion.Transparent.
                  long background = selected ? ColorCompanion.copy(AppSettings.colors().primary, 0.12F) : ColorCompanion.Transparent;
                  // The label content is built by rememberComposableLambda under a fixed key from
                  // the selected flag and label, inside a Surface with the same 8 radius shape as
                  // the border.
                  SurfaceKt.Surface(clickableModifier, RoundedCornerShapeKt.RoundedCornerShape(8.0F), background, 0L, 0.0F, null, s13.rememberComposableLambda(1715249593, new OptionRowLabel(selected, label, 0), composer), composer, 12582912, 120);
                  itemIndex = nextIndex;
               }

               // These close, in reverse order, what startReusableNode and startReplaceGroup opened before the loop.
               composer.end(false);
               composer.end(true);
            } else {
               // When skipping, none of the node or group calls above run, so no end calls are
               // made.
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            Callback callback = (Callback)first;
            Supplier supplier = (Supplier)second;
            Modifier modifier = (Modifier)third;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            int changed = Flags.updateChangedFlags(count | 1);
            // Casts above match the kind 2 constructor: first is a Callback, second a Supplier and
            // third a Modifier.
            th1.optionDialog(this.index, callback, supplier, modifier, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Kind 0: first is passed uncast to CoroutineUtils.invokeItem.
    */
   public ItemListComposable(Object first, int index, ListState second, ItemModel third, int count) {
      this.kind = 0;
      this.first = first;
      this.index = index;
      this.second = second;
      this.third = third;
      this.count = count;
   }

   /**
    * Kind 1: the argument order differs from the field order; index is the selected id and count
    * the focused row.
    */
   public ItemListComposable(List first, int index, int count, FocusRequester second, Callback third) {
      this.kind = 1;
      this.first = first;
      this.index = index;
      this.count = count;
      this.second = second;
      this.third = third;
   }
}
