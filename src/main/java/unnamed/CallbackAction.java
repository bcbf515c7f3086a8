/*
 * Runs one of four callbacks on a focus, placement or node target, picked by kind. Each uses two
 * captured objects and an int position whose meaning depends on the branch. Kind 0 prunes a
 * tracked table of entries whose value is not position and unlinks them from registries. Kind 1
 * places content offset by a clamped scroll value, kind 2 reports focus for the last list index,
 * and any other kind mirrors focus into a state and reports position. The List and Callback
 * constructor fixes kind at 2, while the general constructor takes any kind.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAction implements Callback {
   /**
    * Branch selector for invoke: 0, 1 and 2 have their own cases, and every other value falls to
    * the default.
    */
   public final int kind;
   public final int position;
   public final Object holder;
   public final Object extra;

   /**
    * Sets kind 2, so holder must be the list and extra the callback that the kind 2 branch casts
    * them to.
    */
   public CallbackAction(int position, List holder, Callback extra) {
      this.kind = 2;
      this.position = position;
      this.holder = holder;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object target) {
      switch(kind) {
         case 0: {
            Group group = (Group)holder;
            Table table = (Table)extra;
            Node node = (Node)target;
            // Pruning runs only when the group still carries this token, tracks this same table,
            // and the target is a TypedNode; otherwise nothing changes.
            if (group.currentToken == position && Intrinsics.areEqual(table, group.trackedInstances) && node instanceof TypedNode) {
               long[] metadata = table.metadata;
               // lastIndex is length - 2, so when metadata has fewer than two words nothing is
               // scanned.
               int lastIndex = metadata.length - 2;
               if (lastIndex >= 0) {
                  int i = 0;
                  // Scan the occupied slots and drop entries whose stored value differs from the position
                  while (true) {
                     long slots = metadata[i];
                     // Words for which this bit test equals the constant are passed over without
                     // reading their bytes.
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Yields 8 for every word before lastIndex and 7 for the word at
                        // lastIndex: when i == lastIndex, ~0 >>> 31 is 1, while a negative i -
                        // lastIndex has a non-negative complement and gives 0.
                        int slotCount = 8 - (~(i - lastIndex) >>> 31);
                        for (int shiftIndex = 0; shiftIndex < slotCount; shiftIndex++) {
                           // The low byte of slots is the current slot, and only bytes below 128
                           // are read as holding an entry; the shift at the end of the loop brings
                           // the next byte down.
                           if ((0xffL & slots) < 128L) {
                              int index = (i << 3) + shiftIndex;
                              Object subject = table.keys[index];
                              boolean remove;
                              // With position 5, an entry holding 3 is dropped and an entry
                              // holding 5 stays.
                              if (table.values[index] != position) {
                                 remove = true;
                              } else {
                                 remove = false;
                              }
                              if (remove) {
                                 TypedNode typedNode = (TypedNode)node;
                                 Registry registry = typedNode.observations;
                                 // The subject is unlinked from the node's observations first, so
                                 // the check below sees whether any other observation still holds
                                 // it.
                                 BaseDataSource.remove(registry, subject, group);
                                 if (subject instanceof Entry) {
                                    Entry entry = (Entry)subject;
                                    if (!registry.contains(entry)) {
                                       BaseDataSource.removeScope(typedNode.derivedStates, entry);
                                    }
                                    Registry groupRegistry = group.trackedDependencies;
                                    if (groupRegistry != null) {
                                       groupRegistry.remove(subject);
                                    }
                                 }
                              }
                              if (remove) {
                                 // The table slot is cleared only after the registry cleanup has
                                 // used the subject read from keys[index].
                                 table.removeValueAt(index);
                              }
                           }
                           slots >>= 8;
                        }
                        // Only the final word has 7 slots, so a short count means the scan has
                        // just finished.
                        if (slotCount != 8) {
                           return Unit.INSTANCE;
                        }
                     }
                     if (i == lastIndex) {
                        return Unit.INSTANCE;
                     }
                     i++;
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 1: {
            ScrollingLayoutNode host = (ScrollingLayoutNode)holder;
            Controller controller = (Controller)extra;
            Bounds bounds = (Bounds)target;
            // The scroll value is clamped into 0..position before it becomes a negative offset:
            // value 150 with position 100 gives delta -100, and value -20 gives 0.
            int j = host.scrollerState.valueState.getIntValue();
            if (j < 0) {
               j = 0;
            }

            int delta = -(j <= position ? j : position);
            // Vertical hosts shift along y and leave x at 0; horizontal hosts shift along x.
            boolean reversed = host.isVertical;
            int x = reversed ? 0 : delta;
            int y = !reversed ? 0 : delta;
            // The flag is true only for the duration of the placement call and is reset right
            // after it.
            bounds.motionFrameOfReferencePlacement = true;
            Bounds.placeRelativeWithLayer(bounds, controller, x, y);
            bounds.motionFrameOfReferencePlacement = false;
            return Unit.INSTANCE;
         }
         case 2: {
            List list = (List)holder;
            Callback callback = (Callback)extra;
            FocusState focus = (FocusState)target;
            // Throws NullPointerException when target is null, before any focus query runs.
            focus.getClass();
            // For a list of 3, position 2 forwards the real focus value, while positions 0 and 1
            // send false only when focused and otherwise do nothing.
            if (position == list.size() - 1) {
               callback.invoke(focus.isFocused());
            } else if (focus.isFocused()) {
               callback.invoke(Boolean.FALSE);
            }
            return Unit.INSTANCE;
         }
         default: {
            Callback callback = (Callback)holder;
            MutableState state = (MutableState)extra;
            FocusState focus = (FocusState)target;
            focus.getClass();
            state.setValue(focus.isFocused());
            if (focus.hasFocus() && callback != null) {
               callback.invoke(position);
            }
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * The caller supplies kind, so holder and extra must match the casts of that branch.
    */
   public CallbackAction(Object holder, int position, Object extra, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.position = position;
      this.extra = extra;
   }
}
