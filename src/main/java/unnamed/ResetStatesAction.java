/*
 * Captures an int and three mutable states and, when invoked, applies them together as one reset
 * of value, mode and busy flag.
 */
package unnamed;

import kotlin.Unit;

public final class ResetStatesAction implements Supplier {
   /**
    * Written into valueState unchanged on every invoke.
    */
   public final int value;
   public final MutableState valueState;
   public final MutableState modeState;
   public final MutableState busyState;

   public ResetStatesAction(int value, MutableState valueState, MutableState modeState, MutableState busyState) {
      this.value = value;
      this.valueState = valueState;
      this.modeState = modeState;
      this.busyState = busyState;
   }

   /**
    * Sets value, then mode to SearchMode.RESULTS, then busy to false, and returns Unit.INSTANCE.
    */
   @Override
   public final Object invoke() {
      this.valueState.setValue(this.value);
      this.modeState.setValue(SearchMode.RESULTS);
      this.busyState.setValue(false);
      return Unit.INSTANCE;
   }
}
