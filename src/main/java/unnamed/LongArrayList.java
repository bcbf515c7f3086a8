/*
 * Growable long buffer whose live length is size. The constructor adopts the given array as full
 * and reserves room for at least 10 values.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList extends ArrayBuilderBase {
   public long[] values;
   public int size;

   public LongArrayList(long[] values) {
      this.values = values;
      this.size = values.length;
      this.ensureCapacity(10);
   }

   public final Object toArray() {
      return Arrays.copyOf(this.values, this.size);
   }

   /**
    * Grows to the larger of the request and double the current length; for example, length 4 asked
    * for 5 grows to 8.
    */
   public final void ensureCapacity(int capacity) {
      if (this.values.length < capacity) {
         int doubled = this.values.length * 2;
         if (capacity < doubled) {
            capacity = doubled;
         }

         this.values = Arrays.copyOf(this.values, capacity);
      }

   }

   public final int size() {
      return this.size;
   }
}
