package unnamed;

/**
 * kind 0 forwards to the wrapped FloatAnimation. Any other kind treats delegate as dh2 and source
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
   public final float a(float delta) {
      switch (this.kind) {
         case 0:
            return ((FloatAnimation) this.delegate).a(delta);
         default: {
            dh2 logic = (dh2) this.delegate;
            // A non-zero step while the fling is no longer allowed cancels it
            if (Math.abs(delta) != 0.0F && !(Boolean) logic.h.invoke()) {
               throw new ci0("The fling animation was cancelled", 0);
            }
            // The velocity passes through h, e, the decay's a(2, ...), g and d, in that order.
            return logic.d(logic.g(((DecayModel) source).a(2, logic.e(logic.h(delta)))));
         }
      }
   }

   /**
    * Casts source to z71 regardless of kind and returns 0 when rr.r0 yields null.
    */
   public int lastVisibleIndex() {
      u71 item = (u71) rr.r0(((z71) source).i().k);
      if (item != null) {
         return item.a;
      }
      return 0;
   }
}
