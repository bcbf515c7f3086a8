package unnamed;

import android.view.Surface;

/**
 * Stands in for the parts of Media3's ExoPlayerImpl that its surface listener and video event
 * reports reach: the video output, the Surface the player made itself and owns, the
 * surface size and the analytics collector.
 */
public class ExoPlayerImpl {

    public final Analytics analytics = new Analytics();
    public Object videoOutput;
    public Surface ownedSurface;
    public int surfaceWidth;
    public int surfaceHeight;

    /** Sets the video output; an owned Surface that is no longer the output is released. */
    public void setVideoOutputInternal(Object output) {
        if (ownedSurface != null && ownedSurface != output) {
            ownedSurface.release();
            ownedSurface = null;
        }
        videoOutput = output;
    }

    public void maybeNotifySurfaceSizeChanged(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }
}
