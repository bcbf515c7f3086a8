package unnamed;

/**
 * Steps through one offset per advance call. It tracks how many entries the current chunk run
 * holds and the index where the next run starts.
 */
public final class ChunkTableCursor {
   public final ByteReader chunkReader;
   public int nextChunkIndex;
   public final int sampleCount;
   public int sampleIndex;
   public long sampleOffset;
   public final ByteReader sampleReader;
   public int samplesPerChunk;
   public int remainingChunks;
   public final boolean use64Bit;

   public ChunkTableCursor(ByteReader chunkReader, ByteReader sampleReader, boolean use64Bit) throws ParserException {
      this.chunkReader = chunkReader;
      this.sampleReader = sampleReader;
      this.use64Bit = use64Bit;
      // Both readers start reading at byte 12, where the entry count is stored.
      sampleReader.seek(12);
      this.sampleCount = sampleReader.readInt();
      chunkReader.seek(12);
      this.remainingChunks = chunkReader.readInt();
      ParserException.require("first_chunk must be 1", chunkReader.readInt() == 1);
      // Starts at -1 so the first advance lands on index 0. That equals the initial
      // nextChunkIndex, so the first run is read immediately.
      this.sampleIndex = -1;
   }

   public final boolean advance() {
      ++this.sampleIndex;
      int index = this.sampleIndex;
      boolean hasMore;
      if (index == this.sampleCount) {
         hasMore = false;
      } else {
         hasMore = true;
      }

      if (hasMore) {
         if (this.use64Bit) {
            this.sampleOffset = this.sampleReader.readLong();
         } else {
            // 32-bit offsets are read unsigned so values above 2^31 stay positive.
            this.sampleOffset = this.sampleReader.readUnsignedInt();
         }

         if (index == this.nextChunkIndex) {
            this.samplesPerChunk = this.chunkReader.readInt();
            this.chunkReader.skip(4);
            int next = this.remainingChunks - 1;
            this.remainingChunks = next;
            if (next > 0) {
               // The stored start index is 1-based and is converted to 0-based. With no runs left
               // it becomes -1, which no index ever equals.
               next = this.chunkReader.readInt() - 1;
            } else {
               next = -1;
            }

            this.nextChunkIndex = next;
         }
      }

      return hasMore;
   }
}
