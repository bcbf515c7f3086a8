/*
 * Bridges both SurfaceHolder and TextureView surface events to one player. A texture becoming
 * available is wrapped in a new Surface that becomes the video output, is recorded as the player's
 * owned surface, and has its size reported. Holder creation only sets the output, leaving size
 * reports to surfaceChanged. Either kind of destruction clears the output and reports a 0 by 0
 * size, and texture updates are ignored.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

/**
 * Surface 回调适配器
 */
public final class SurfaceCallbackAdapter implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    /** 外部播放器实例 */
    public final ExoPlayerImpl player;

    public SurfaceCallbackAdapter(ExoPlayerImpl player) {
        this.player = player;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Surface surface = new Surface(surfaceTexture);
        player.setVideoOutputInternal(surface);
        // ownedSurface is set only here, after the output switch; the holder path never sets it.
        player.ownedSurface = surface;
        player.maybeNotifySurfaceSizeChanged(width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        player.setVideoOutputInternal(null);
        player.maybeNotifySurfaceSizeChanged(0, 0);
        // Returning true lets TextureView release the SurfaceTexture after this callback.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        player.maybeNotifySurfaceSizeChanged(width, height);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        player.maybeNotifySurfaceSizeChanged(width, height);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        player.setVideoOutputInternal(surfaceHolder.getSurface());
    }

    /**
     * The holder's surface is the player's output from surfaceCreated until it is destroyed.
     */
    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        player.setVideoOutputInternal(null);
        player.maybeNotifySurfaceSizeChanged(0, 0);
    }
}
