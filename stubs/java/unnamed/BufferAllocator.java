package unnamed;

/** Stands in for Media3's Allocator: the buffers handed to a period, passed through untouched. */
public final class BufferAllocator {
}
