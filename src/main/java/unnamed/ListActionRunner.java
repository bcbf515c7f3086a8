/*
 * Applies two lists of scope callbacks to a Scope in order, the first list and then the second,
 * with the scope's motionFrameOfReferencePlacement flag raised for the whole pass. The mode picks
 * the element type: 0 treats the elements as ScopeHandler, and any other value treats them as
 * ScopeListener. After the flag is cleared, the state is read and Unit is returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class ListActionRunner implements Callback {

  public final ArrayList firstList;
  public final List secondList;
  public final MutableState state;
  public final int mode;

  public ListActionRunner(MutableState state, ArrayList firstList, List secondList, boolean singleElT, int mode) {
    this.mode = mode;
    this.state = state;
    this.firstList = firstList;
    this.secondList = secondList;
  }

  @Override
  public Object invoke(Object arg) {
    switch (mode) {
      default: {
        Scope scope = (Scope) arg;
        List firstList = this.firstList;
        List listeners = this.secondList;
        scope.motionFrameOfReferencePlacement = true;
        // Each size is read once before its loop, so elements added during a pass are not applied
        // in it.
        int size = firstList.size();
        for (int i = 0; i < size; ++i) {
          ((ScopeListener) firstList.get(i)).apply(scope);
        }
        for (int size2 = listeners.size(), j = 0; j < size2; ++j) {
          ((ScopeListener) listeners.get(j)).apply(scope);
        }
        scope.motionFrameOfReferencePlacement = false;
        // The value read here is discarded; the flag is cleared only when both loops finish
        // without throwing.
        this.state.getValue();
        return Unit.INSTANCE;
      }
      case 0: {
        Scope scope = (Scope) arg;
        ArrayList firstList = this.firstList;
        List listeners = this.secondList;
        scope.motionFrameOfReferencePlacement = true;
        int size = firstList.size();
        for (int i = 0; i < size; ++i) {
          ((ScopeHandler) firstList.get(i)).apply(scope);
        }
        for (int size2 = listeners.size(), j = 0; j < size2; ++j) {
          ((ScopeHandler) listeners.get(j)).apply(scope);
        }
        scope.motionFrameOfReferencePlacement = false;
        this.state.getValue();
        return Unit.INSTANCE;
      }
    }
  }
}
