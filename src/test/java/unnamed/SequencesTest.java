/*
 * Checks small collection and sequence helpers: a one-element immutable set, a lazy filter or map
 * view over a Kotlin Sequence, an iterator that either skips items or pairs them with indexes, a
 * growable primitive long list, and the read-only look of a RecordList to Kotlin. Each test builds
 * its object directly and compares with standard Java collections.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import org.junit.Test;

public class SequencesTest {
    /**
     * Drains the rest of any iterator into a list so results compare with Arrays.asList.
     */
    private static List<Object> toList(Iterator iterator) {
        List<Object> items = new ArrayList<>();
        iterator.forEachRemaining(items::add);
        return items;
    }

    @Test
    public void singletonSetIsASetOfOne() {
        SingletonImmutableSet set = new SingletonImmutableSet("x");
        assertEquals(Collections.singleton("x"), set);
        assertEquals("x".hashCode(), set.hashCode());
        assertEquals("[x]", set.toString());
        assertEquals(Arrays.asList("x"), toList(set.iterator()));
        // The set's list view holds the same single element.
        assertEquals(Arrays.asList("x"), set.asList());
        Object[] array = new Object[5];
        // copyTo writes the element at the given offset and returns the next free index, 3 + 1 =
        // 4.
        assertEquals(4, set.copyTo(3, array));
        assertEquals("x", array[3]);
        try {
            set.iterator().remove();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            // The null element is rejected when the set is built, not later.
            new SingletonImmutableSet(null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void lazySequencesFilterAndMapOnEachIteration() {
        Sequence numbers = CollectionsKt.asSequence(Arrays.asList(1, 2, 3, 4, 5));
        // The third argument picks the kind, as the expected lists show: 0 keeps items the
        // function accepts, 1 replaces them with its result.
        LazyIterable evens = new LazyIterable(numbers, n -> (Integer) n % 2 == 0, 0);
        LazyIterable squares = new LazyIterable(evens, n -> (Integer) n * (Integer) n, 1);
        assertEquals(Arrays.asList(2, 4), SequencesKt.toList(evens));
        assertEquals(Arrays.asList(4, 16), SequencesKt.toList(squares));
        // Iterating twice gives the same list, so each pass runs the source and functions again
        // instead of caching.
        assertEquals(Arrays.asList(4, 16), SequencesKt.toList(squares));
    }

    @Test
    public void skippingIteratorDropsAndPairsWithIndexes() {
        Sequence letters = CollectionsKt.asSequence(Arrays.asList("a", "b", "c", "d"));
        // Skip counts of 2 drop "a" and "b"; a count of 9, above the size 4, leaves nothing rather
        // than failing.
        assertEquals(Arrays.asList("c", "d"), toList(new SkippingIterator(new SkipSpec(letters, 2))));
        assertEquals(Collections.emptyList(), toList(new SkippingIterator(new SkipSpec(letters, 9))));
        // Built from a plain iterator, it pairs each item with its index from 0.
        assertEquals(Arrays.asList(new IndexedValue<>(0, "a"), new IndexedValue<>(1, "b")),
                toList(new SkippingIterator(Arrays.asList("a", "b").iterator())));
        // Kotlin sees the iterator as read-only.
        assertFalse(TypeIntrinsics.isMutableIterator(new SkippingIterator(letters.iterator())));
    }

    @Test
    public void longArrayListAppendsAndBuilds() {
        LongArrayList list = new LongArrayList(new long[] {7L, 8L});
        for (long value = 9L; value < 20L; value++) {
            // Capacity is made sufficient before each direct write into values; 2 initial values
            // plus 11 appended (9 to 19) give 13.
            ArrayBuilderBase.ensureDefaultCapacity(list);
            list.values[list.size++] = value;
        }
        assertEquals(13, list.size());
        // The built array is cut to the size, 13, not the grown capacity.
        long[] built = (long[]) list.toArray();
        assertEquals(13, built.length);
        assertEquals(19L, built[12]);
    }

    @Test
    public void recordListIsReadOnlyToKotlin() {
        RecordList records = new RecordListOf("a", "b");
        assertFalse(TypeIntrinsics.isMutableList(records));
    }

    /**
     * A minimal array-backed RecordList, enough to check that Kotlin does not treat it as a
     * mutable list.
     */
    private static final class RecordListOf extends AbstractList implements RecordList {
        private final Object[] items;

        RecordListOf(Object... items) {
            this.items = items;
        }

        public Object get(int index) {
            return items[index];
        }

        public int size() {
            return items.length;
        }
    }
}
