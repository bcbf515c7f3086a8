/*
 * A BaseWindow that also records startTimeUs and durationUs. It passes the source, load size and
 * start offset to its superclass.
 */
package unnamed;

public final class RangeWindow extends BaseWindow {
  public final long startTimeUs;
  public final long durationUs;

  public RangeWindow(Source source, long loadSizeBytes, long startOffset,
      long startTimeUs, long durationUs) {
    super(source, loadSizeBytes, startOffset);
    this.startTimeUs = startTimeUs;
    this.durationUs = durationUs;
  }
}
