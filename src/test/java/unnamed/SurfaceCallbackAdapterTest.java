/*
 * Checks that SurfaceCallbackAdapter passes surface events from both a SurfaceTexture and a
 * SurfaceHolder into ExoPlayerImpl's output surface and size fields, and passes video report tasks
 * on to the player's analytics listeners.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SurfaceCallbackAdapterTest {
    @Test
    public void holderAndTextureEventsSetAndClearTheSurface() {
        ExoPlayerImpl player = new ExoPlayerImpl();
        SurfaceCallbackAdapter adapter = new SurfaceCallbackAdapter(player);
        SurfaceTexture texture = new SurfaceTexture(0);
        adapter.onSurfaceTextureAvailable(texture, 1280, 720);
        // A texture yields a surface the player owns, and that surface becomes the video output.
        assertSame(player.ownedSurface, player.videoOutput);
        assertEquals(720, player.surfaceHeight);
        // Destroying the texture returns true and clears output, owned surface and size.
        assertTrue(adapter.onSurfaceTextureDestroyed(texture));
        assertNull(player.videoOutput);
        assertNull(player.ownedSurface);
        assertEquals(0, player.surfaceWidth);

        SurfaceHolder holder = new SurfaceView(RuntimeEnvironment.getApplication()).getHolder();
        adapter.surfaceCreated(holder);
        // A holder's own surface is used directly as output.
        assertSame(holder.getSurface(), player.videoOutput);
        adapter.surfaceChanged(holder, 0, 640, 480);
        assertEquals(640, player.surfaceWidth);
        adapter.surfaceDestroyed(holder);
        assertNull(player.videoOutput);
        assertEquals(0, player.surfaceHeight);
    }

    @Test
    public void videoReportsReachAnalyticsWithTheirFields() {
        ExoPlayerImpl player = new ExoPlayerImpl();
        List<String> events = new ArrayList<>();
        // Each record is logged as "id:count/value" to check both fields.
        player.analytics.listeners.add((id, record) -> events.add(id + ":" + record.count + "/" + record.value));
        ReportOwner owner = new ReportOwner(new SurfaceCallbackAdapter(player));
        // The overload is chosen by argument types: (int 4, long 250) reports id 1018 with count 4
        // and value 250, and (long 16000, int 30) reports 1021 with count 30 and value 16000.
        new ReportTask(owner, 4, 250L).run();
        new ReportTask(owner, 16_000L, 30).run();
        assertEquals(List.of("1018:4/250", "1021:30/16000"), events);
    }
}
