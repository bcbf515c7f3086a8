/*
 * Steps through a chunk offset table in step with a run table of samples per chunk, so each
 * advance exposes the next chunk's offset and sample count. The constructor positions both readers
 * at their entry counts and consumes the first run's starting chunk. Call advance before reading
 * chunkOffset or samplesPerChunk.
 */
package unnamed;

public final class ChunkTableCursor {
   public final ByteReader samplesPerChunkReader;
   public int nextSamplesPerChunkChangeIndex;
   public final int chunkCount;
   public int chunkIndex;
   public long chunkOffset;
   public final ByteReader chunkOffsetReader;
   public int samplesPerChunk;
   public int remainingSamplesPerChunkChanges;
   public final boolean use64Bit;

   public ChunkTableCursor(ByteReader samplesPerChunkReader, ByteReader chunkOffsetReader, boolean use64Bit) throws ParserException {
      this.samplesPerChunkReader = samplesPerChunkReader;
      this.chunkOffsetReader = chunkOffsetReader;
      this.use64Bit = use64Bit;
      // Skips the fixed 12 bytes before each table's entry count.
      chunkOffsetReader.seek(12);
      this.chunkCount = chunkOffsetReader.readInt();
      samplesPerChunkReader.seek(12);
      this.remainingSamplesPerChunkChanges = samplesPerChunkReader.readInt();
      // The run table's first chunk number is 1-based and must be 1, so that the first run starts
      // at chunk index 0.
      ParserException.require("first_chunk must be 1", samplesPerChunkReader.readInt() == 1);
      // Starts at -1 so the first advance lands on index 0. That equals the initial
      // nextSamplesPerChunkChangeIndex, so the first run is read immediately.
      this.chunkIndex = -1;
   }

   public final boolean advance() {
      ++this.chunkIndex;
      int index = this.chunkIndex;
      boolean hasMore;
      // Returns false once all chunkCount offsets have been read; with a count of zero, the first
      // call already returns false.
      if (index == this.chunkCount) {
         hasMore = false;
      } else {
         hasMore = true;
      }

      if (hasMore) {
         // Offsets are 8 bytes wide in 64-bit mode; otherwise they are 4-byte unsigned values
         // widened to long.
         if (this.use64Bit) {
            this.chunkOffset = this.chunkOffsetReader.readLong();
         } else {
            this.chunkOffset = this.chunkOffsetReader.readUnsignedInt();
         }

         if (index == this.nextSamplesPerChunkChangeIndex) {
            this.samplesPerChunk = this.samplesPerChunkReader.readInt();
            // Skips the 4 bytes that follow the sample count in each run entry.
            this.samplesPerChunkReader.skip(4);
            int nextIndex = this.remainingSamplesPerChunkChanges - 1;
            this.remainingSamplesPerChunkChanges = nextIndex;
            // If another run follows, its 1-based first chunk becomes a 0-based index (5 becomes
            // 4). Otherwise the index is set to -1, which no chunk index matches, so the last run
            // lasts to the end.
            if (nextIndex > 0) {
               nextIndex = this.samplesPerChunkReader.readInt() - 1;
            } else {
               nextIndex = -1;
            }

            this.nextSamplesPerChunkChangeIndex = nextIndex;
         }
      }

      return hasMore;
   }
}
