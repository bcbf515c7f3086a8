/*
 * Presents the keys of an ArrayMap as a live Set. Lookups, removals and clear go straight to the
 * map, so changes made through either one show in the other; add and addAll always throw.
 * Iteration is delegated to KeySetIterator. Equality and hashing follow the Set contract, so the
 * view equals any Set holding the same keys.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySetView implements Set {
   public final ArrayMap map;

   public KeySetView(ArrayMap map) {
      this.map = map;
   }

   public final boolean add(Object element) {
      throw new UnsupportedOperationException();
   }

   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   public final void clear() {
      this.map.clear();
   }

   public final boolean contains(Object element) {
      return this.map.containsKey(element);
   }

   public final boolean containsAll(Collection elements) {
      return this.map.containsAllKeys(elements);
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof Set) {
            Set set = (Set)other;

            // A NullPointerException or ClassCastException from the key lookup makes the sets
            // unequal instead of escaping to the caller.
            try {
               if (this.map.size == set.size() && this.map.containsAllKeys(set)) {
                  return true;
               }
            } catch (NullPointerException e) {
            } catch (ClassCastException e) {
            }
         }

         return false;
      }
   }

   public final int hashCode() {
      int hash = 0;

      // Sums the key hashes, with null counting as 0, so key order does not change the result.
      for(int index = this.map.size - 1; -1 < index; --index) {
         Object key = this.map.keyAt(index);
         hash += key == null ? 0 : key.hashCode();
      }

      return hash;
   }

   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   public final Iterator iterator() {
      return new KeySetIterator(this.map, 0);
   }

   public final boolean remove(Object element) {
      int index = this.map.indexOf(element);
      if (index >= 0) {
         this.map.removeAt(index);
         return true;
      } else {
         return false;
      }
   }

   public final boolean removeAll(Collection elements) {
      return this.map.removeAllKeys(elements);
   }

   public final boolean retainAll(Collection elements) {
      int oldSize = this.map.size;
      int index = oldSize - 1;
      if (index >= 0) {
         // Walks from the last index down, so removeAt never shifts an entry still to be visited.
         // For example, keys [a,b,c] with {a} retained removes c, then b, and the size drops from
         // 3 to 1, giving true.
         while(true) {
            if (!elements.contains(this.map.keyAt(index))) {
               this.map.removeAt(index);
            }

            if (index == 0) {
               break;
            }

            --index;
         }
      }

      return oldSize != this.map.size;
   }

   public final int size() {
      return this.map.size;
   }

   public final Object[] toArray(Object[] array) {
      ArrayMap map = this.map;
      int size = map.size;
      Object[] result;
      // A too-small array is replaced by a new one of the same component type and the map's size.
      // A larger array gets null right after the last key, and entries past that slot are left
      // untouched.
      if (array.length < size) {
         Class componentType = array.getClass().getComponentType();
         result = (Object[])Array.newInstance(componentType, size);
      } else {
         result = array;
      }

      for(int index = 0; index < size; ++index) {
         result[index] = map.keyAt(index);
      }

      if (result.length > size) {
         result[size] = null;
      }

      return result;
   }

   public final Object[] toArray() {
      ArrayMap map = this.map;
      int size = map.size;
      Object[] result = new Object[size];

      for(int index = 0; index < size; ++index) {
         result[index] = map.keyAt(index);
      }

      return result;
   }
}
