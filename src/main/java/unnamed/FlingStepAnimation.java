package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * kind 0 forwards to the wrapped FloatAnimation. Any other kind treats delegate as ScrollingLogic and source
 * as DecayModel.
 */
public final class FlingStepAnimation implements FloatAnimation {
   public final int kind;
   public final Object source;
   public final Object delegate;

   public FlingStepAnimation(Object delegate, int kind, Object source) {
      this.kind = kind;
      this.source = source;
      this.delegate = delegate;
   }

   @Override
   public final float scrollBy(float delta) {
      switch (this.kind) {
         case 0:
            return ((FloatAnimation) this.delegate).scrollBy(delta);
         default: {
            ScrollingLogic logic = (ScrollingLogic) this.delegate;
            // A non-zero step while the fling is no longer allowed cancels it
            if (Math.abs(delta) != 0.0F && !(Boolean) logic.isScrollableNodeAttached.invoke()) {
               throw new FlingCancellationException("The fling animation was cancelled", 0);
            }
            // The velocity passes through h, e, the decay's a(2, ...), g and d, in that order.
            return logic.toFloat(logic.reverseIfNeeded(((DecayModel) source).scrollByWithOverscroll(2, logic.reverseIfNeeded(logic.toOffset(delta)))));
         }
      }
   }

   /**
    * Casts source to LazyListState regardless of kind and returns 0 when CollectionsKt.lastOrNull yields null.
    */
   public int lastVisibleIndex() {
      LazyListItemInfo item = (LazyListItemInfo) CollectionsKt.lastOrNull(((LazyListState) source).getLayoutInfo().visibleItemsInfo);
      if (item != null) {
         return item.index;
      }
      return 0;
   }
}
