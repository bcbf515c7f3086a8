/*
 * Uses one class for two iterators, chosen by the constructor. Mode 0 drops the first spec.skip
 * items of spec.items on the first hasNext or next call and then passes the rest through. Mode 1
 * pairs each item with a running index as an IndexedValue. remaining holds the items still to skip
 * in mode 0 and the next index, starting at 0, in mode 1. Both modes reject remove.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class SkippingIterator implements Iterator, KMappedMarker {
   public final int mode;
   public final Iterator source;
   public int remaining;

   public SkippingIterator(Iterator iterator) {
      this.mode = 1;
      this.source = iterator;
   }

   public SkippingIterator(SkipSpec spec) {
      this.mode = 0;
      this.source = spec.items.iterator();
      this.remaining = spec.skip;
   }

   public final boolean hasNext() {
      Iterator source = this.source;
      switch(this.mode) {
      case 0:
         int left = this.remaining;

         // Skipping stops early if the source runs out. The leftover count is saved, so later
         // calls do not skip again. For example, skip 2 over [a,b,c] discards a and b, then
         // returns true for c.
         while(left > 0 && source.hasNext()) {
            source.next();
            --left;
         }

         this.remaining = left;
         return source.hasNext();
      default:
         return source.hasNext();
      }
   }

   public final Object next() {
      Iterator source = this.source;
      switch(this.mode) {
      case 0:
         int left;
         for(left = this.remaining; left > 0 && source.hasNext(); --left) {
            source.next();
         }

         this.remaining = left;
         return source.next();
      default:
         int index = this.remaining;
         this.remaining = index + 1;
         // A negative index means the counter went past Integer.MAX_VALUE, so throwIndexOverflow
         // is called instead of returning a negative index.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         } else {
            return new IndexedValue(index, source.next());
         }
      }
   }

   public final void remove() {
      switch(this.mode) {
      case 0:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
