/*
 * Adds a position listener and seeking to a millisecond position.
 */
package unnamed;

public interface PositionController extends BaseController {
    void setListener(PositionListener listener);
    void seekTo(long positionMs);
}
