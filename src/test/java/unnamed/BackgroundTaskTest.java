package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.whl.quickjs.wrapper.QuickJSContext;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BackgroundTask's JS call, the progress loop it runs for PlaybackProgressUpdater, and CheckedChangeHandler. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {

    @Test
    public void jsCallRunsTheNamedFunctionOrFailsWithoutAnEngine() throws Exception {
        d01 engine = new d01();
        Object[] args = {2, 3};
        try {
            new BackgroundTask(engine, "add", args, 7).b();
            fail();
        } catch (Exception expected) {
            assertTrue(expected instanceof ye);
            assertEquals("JavaScript\u5f15\u64ce\u672a\u521d\u59cb\u5316", expected.getMessage());
        }
        QuickJSContext context = QuickJSContext.create();
        context.evaluate("function add(a, b) { return a + b; } var notAFunction = 1;");
        engine.e = context.getGlobalObject();
        assertEquals(5, new BackgroundTask(engine, "add", args, 7).b());
        assertNull(new BackgroundTask(engine, "notAFunction", args, 7).b());
    }

    @Test
    public void progressFollowsThePlayerWhileItPlays() throws Exception {
        AtomicLong position = new AtomicLong(1000);
        boolean[] playing = {true};
        QqMusicHandler player = new QqMusicHandler() {
            @Override
            public long bufferProgress(PlaybackItem item, long totalDuration) {
                return Math.min(totalDuration, 90000);
            }

            @Override
            public long playbackPosition(PlaybackItem item) {
                return position.getAndAdd(500);
            }

            @Override
            public boolean isPlaying() {
                return playing[0];
            }
        };
        List<Long> told = new ArrayList<>();
        PlaybackProgressState state = new PlaybackProgressState();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        PlaybackProgressUpdater updater = new PlaybackProgressUpdater(state, player, new PlaybackItem("1", "song"),
                60000, (playback, buffered) -> told.add(playback));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) (s, continuation) -> updater.start(new ProgressScope(scope), (kotlin.coroutines.Continuation) continuation));
        Thread.sleep(1200);
        playing[0] = false;
        Thread.sleep(700);
        // the buffered position is not taken for the playback position
        assertEquals(60000, state.getBufferedProgress());
        assertTrue(told.size() >= 3);
        assertEquals(Long.valueOf(1000), told.get(0));
        assertEquals(Long.valueOf(1500), told.get(1));
        int size = told.size();
        Thread.sleep(700);
        assertEquals(size, told.size());
        assertEquals(told.get(size - 1).longValue(), state.getPlaybackProgress());
        CoroutineScopeKt.cancel(scope, null);
    }

    @Test
    public void checkedChangeHandlerIsCalledAsACallback() {
        SnapshotMutableState text = new SnapshotMutableState("");
        List<Object> calls = new ArrayList<>();
        Callback handler = new CheckedChangeHandler((BiFunction) (value, flag) -> calls.add(value + ":" + flag), text, 1);
        handler.invoke(new StringEvent("jay"));
        assertEquals("jay", text.getValue());
        assertEquals("jay:true", calls.get(0));
        assertFalse(calls.size() > 1);
    }
}
