/*
 * Handles a StringEvent by storing its value in the shared MutableState and then passing the same
 * value to the callback. The second callback argument is false when mode is 0 and true for any
 * other mode.
 */
package unnamed;

import kotlin.Unit;

public final class CheckedChangeHandler implements Callback {
   public final int mode;
   public final BiFunction callback;
   public final MutableState state;

   public CheckedChangeHandler(BiFunction callback, MutableState state, int mode) {
      this.mode = mode;
      this.callback = callback;
      this.state = state;
   }

   public final Object invoke(Object event) {
      StringEvent stringEvent = (StringEvent)event;
      String value;
      // Both branches update the state before the callback runs, so the callback already sees the
      // new value.
      switch(mode) {
      case 0:
         value = stringEvent.value;
         state.setValue(value);
         callback.invoke(value, Boolean.FALSE);
         return Unit.INSTANCE;
      default:
         value = stringEvent.value;
         state.setValue(value);
         callback.invoke(value, Boolean.TRUE);
         return Unit.INSTANCE;
      }
   }
}
