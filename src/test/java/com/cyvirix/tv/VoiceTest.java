/*
 * Tests how voice input gets into the app: the registration MainActivity starts at launch,
 * broadcasts to XiajieVoiceReceiver and the generic VoiceReceiver, XiajieVoiceService, the
 * activity's speech recognizer, and flows where spoken text ends in search results on screen; the
 * last test checks VoiceSearchUtils.toColorSpace. Text travels through VoiceBridge.pendingText and
 * commands through VoiceBridge.pendingCommand, state that lives beyond one test, so @Before clears
 * both, the registered flag and the overlay permission. A recorder then collects every non-null
 * text on an unconfined dispatcher, which runs the collector at the moment a value is set, so
 * values are captured even if a running activity takes and clears them. pending() reads that
 * record, not the bridge, and nextActivity() takes the activities receivers started.
 */
package com.cyvirix.tv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.ColorSpace;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cyvirix.tv.util.VoiceReceiver;
import com.cyvirix.tv.voice.XiajieVoiceReceiver;
import com.cyvirix.tv.voice.XiajieVoiceService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import musicplatform.MusicPlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import unnamed.ColorSpaceDefinition;
import unnamed.NamedColorSpaces;
import unnamed.RgbColorSpaceDefinition;
import unnamed.TransferParameterSet;
import unnamed.VoiceBridge;
import unnamed.VoiceSearchUtils;
import unnamed.WhitePoint;

@RunWith(RobolectricTestRunner.class)
public class VoiceTest {
    /**
     * The action of a request to register; the receiver answers it only for category 32 or no
     * category.
     */
    private static final String REGISTER_REQUIRE = "com.peasun.aispeech.action.app.register.require";
    private final Application app = RuntimeEnvironment.getApplication();
    /** The voice texts as published: a running MainActivity's search page (a test's, or one an earlier test left) takes each. */
    private final List<Object> published = new ArrayList<>();
    /**
     * Cancelled after each test so it cannot record into the next test's list.
     */
    private Job recorder;

    @Before
    public void reset() {
        VoiceBridge.registered = false;
        VoiceBridge._pendingText.setValue(null);
        VoiceBridge.pendingCommand.setValue(null);
        // With overlays allowed, receivers start MainActivity directly; the notification case
        // turns this off.
        ShadowSettings.setCanDrawOverlays(true);
        published.clear();
        // The collector is a Kotlin suspend lambda called from Java: it takes the value and a
        // continuation and returns Unit.
        recorder = FlowKt.launchIn(FlowKt.onEach(VoiceBridge.pendingText, (value, continuation) -> {
            if (value != null) {
                published.add(value);
            }
            return kotlin.Unit.INSTANCE;
        }), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
    }

    @After
    public void stopRecorder() {
        recorder.cancel(null);
    }

    /**
     * Extras come as alternating key and value pairs, so an odd count would throw. The receiver
     * class is set on the intent, so it gets the broadcast even with a null action, and idling
     * runs it.
     */
    private void broadcast(Class<?> receiver, String action, String... extras) {
        Intent intent = new Intent(action).setClass(app, receiver);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextActivity() {
        // Each call takes the oldest activity start recorded and removes it; null means no
        // activity was started.
        return shadowOf(app).getNextStartedActivity();
    }

    /** The last voice text published since the reset. */
    private Object pending() {
        // Null until a text has been published since the reset.
        return published.isEmpty() ? null : published.get(published.size() - 1);
    }

    @Test
    public void launcherStartsMainActivityRegistersAndTakesVoiceQuery() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        // A launch from the TV launcher must start the registration service with its action,
        // component and category 32.
        Intent register = shadowOf(app).getNextStartedService();
        assertEquals("com.peasun.aispeech.action.app.register", register.getAction());
        assertEquals("com.peasun.aispeech.aiopen.AIOpenService", register.getComponent().getClassName());
        assertEquals(32L, register.getLongExtra("category", 0));
        assertTrue(VoiceBridge.registered);
        assertNull(pending());
        // A new intent carrying voice_query publishes its text.
        controller.newIntent(new Intent().putExtra("voice_query", "晴天"));
        assertEquals("晴天", pending());
    }

    @Test
    public void searchBroadcastOpensActivityOrPostsNotification() {
        // With "common" set to SEARCH, the keyword wins over songName.
        broadcast(XiajieVoiceReceiver.class, null, "common", "SEARCH", "keyword", "稻香", "songName", "晴天");
        assertEquals("稻香", pending());
        assertEquals("稻香", nextActivity().getStringExtra("voice_query"));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // No notification 2001 is posted while overlays are allowed.
        assertNull(shadowOf(manager).getNotification(2001));

        ShadowSettings.setCanDrawOverlays(false);
        // Lower-case "search" also works; without a keyword, singer and song are joined as "singer
        // song". Without overlay permission the query goes into notification 2001 on the
        // voice_search channel, whose content intent carries it.
        broadcast(XiajieVoiceReceiver.class, null, "common", "search", "songName", "晴天", "singerName", "周杰伦");
        assertEquals("周杰伦 晴天", pending());
        Notification notification = shadowOf(manager).getNotification(2001);
        assertEquals("voice_search", notification.getChannelId());
        Intent carried = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("周杰伦 晴天", carried.getStringExtra("voice_query"));
    }

    @Test
    public void controlBroadcastSetsCanonicalCommand() {
        // Actions in any case map to one command each, such as "play_prev" to PREV and "RESUME" to
        // PLAY.
        String[][] cases = {{"NEXT_SONG", "NEXT"}, {"play_prev", "PREV"}, {"PAUSE", "PAUSE"}, {"RESUME", "PLAY"},
                {"PLAY_PAUSE", "TOGGLE"}, {"SHUFFLE", "SHUFFLE"}};
        // Each command as it is set: a running MainActivity acts on it and clears it.
        List<Object> set = new ArrayList<>();
        // A recorder of its own, since a running MainActivity clears the command; it records every
        // value, including null.
        Job recorder = FlowKt.launchIn(FlowKt.onEach(VoiceBridge.pendingCommand, (value, continuation) -> {
            set.add(value);
            return kotlin.Unit.INSTANCE;
        }), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        for (String[] c : cases) {
            broadcast(XiajieVoiceReceiver.class, null, "common", "control", "action", c[0]);
            assertTrue(set.contains(c[1]));
            Intent started = nextActivity();
            // A control starts MainActivity without a voice_query extra.
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            assertFalse(started.hasExtra("voice_query"));
        }
        VoiceBridge.pendingCommand.setValue(null);
        // A blank action sets no command and starts no activity.
        broadcast(XiajieVoiceReceiver.class, null, "common", "control", "action", "  ");
        assertNull(VoiceBridge.pendingCommand.getValue());
        recorder.cancel(null);
        assertNull(nextActivity());
    }

    @Test
    public void otherBroadcastsTakeQueryFromJsonOrTextExtras() {
        // "data" may hold JSON with a text field, or a JSON array whose params are joined with the
        // actor entry first; "voiceResult" text is trimmed.
        String[][] cases = {
                {"data", "{\"text\":\"稻香\"}", "稻香"},
                {"data", "[{\"clientContext\":\"ACTOR_SEARCH\",\"params\":\"周杰伦\"},"
                        + "{\"clientContext\":\"MUSIC_SEARCH\",\"params\":\"晴天\"}]", "周杰伦 晴天"},
                {"voiceResult", "  七里香 ", "七里香"}};
        for (String[] c : cases) {
            broadcast(XiajieVoiceReceiver.class, null, c[0], c[1]);
            assertEquals(c[2], pending());
            assertEquals(c[2], nextActivity().getStringExtra("voice_query"));
        }
        // A "query" extra holding the voice package's own name publishes nothing and starts
        // nothing, so the last text stays.
        broadcast(XiajieVoiceReceiver.class, null, "query", "com.peasun.aispeech");
        assertEquals("七里香", pending());
        assertNull(nextActivity());
    }

    @Test
    public void registerRequestRegistersOnlyForCategory32OrNone() {
        // Category 5 starts no service.
        app.sendBroadcast(new Intent(REGISTER_REQUIRE).putExtra("category", 5L));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());
        // Category 32 and a missing category both start a service in the voice package.
        for (Intent request : Arrays.asList(new Intent(REGISTER_REQUIRE).putExtra("category", 32L), new Intent(REGISTER_REQUIRE))) {
            app.sendBroadcast(request);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("com.peasun.aispeech", shadowOf(app).getNextStartedService().getComponent().getPackageName());
        }
    }

    @Test
    public void voiceServiceGoesForegroundThenHandlesIntent() {
        app.startService(new Intent(app, XiajieVoiceService.class).putExtra("common", "search").putExtra("keyword", "晴天"));
        Intent started = shadowOf(app).getNextStartedService();
        // The service is built from the intent startService recorded, then created and given a
        // start command.
        XiajieVoiceService service = Robolectric.buildService(XiajieVoiceService.class, started).create().startCommand(0, 1).get();
        // The foreground notification on channel xiajie_voice with id 1001 is shown, and the
        // keyword is still published and opens the activity.
        assertEquals("xiajie_voice", shadowOf(service).getLastForegroundNotification().getChannelId());
        assertEquals(1001, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("晴天", pending());
        assertEquals("晴天", nextActivity().getStringExtra("voice_query"));

        XiajieVoiceService bare = Robolectric.setupService(XiajieVoiceService.class);
        // A null intent returns 2, Service.START_NOT_STICKY; the service still goes to the
        // foreground but starts no activity.
        assertEquals(2, bare.onStartCommand(null, 0, 1));
        assertNotNull(shadowOf(bare).getLastForegroundNotification());
        assertNull(nextActivity());
    }

    @Test
    public void genericVoiceReceiverPublishesTrimmedTextAndOpensActivity() {
        // The generic receiver trims text, reads a nested data.query from JSON, and takes a text
        // from an extra of any name.
        String[][] cases = {{"asr_text", " 晴天 ", "晴天"}, {"result", "{\"data\":{\"query\":\"稻香\"}}", "稻香"},
                {"whatever", "七里香", "七里香"}};
        for (String[] c : cases) {
            broadcast(VoiceReceiver.class, "com.example.VOICE", c[0], c[1]);
            assertEquals(c[2], pending());
            assertEquals(MainActivity.class.getName(), nextActivity().getComponent().getClassName());
        }
        // Both the bridge value and the record are cleared, so a null pending() shows the blank
        // text published nothing.
        VoiceBridge._pendingText.setValue(null);
        published.clear();
        broadcast(VoiceReceiver.class, "com.example.VOICE", "text", "   ");
        assertNull(pending());
        assertNull(nextActivity());
    }

    @Test
    public void speechRecognitionPublishesTextOrToastsErrors() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no recognition service installed, the toast reports that and nothing is heard.
        activity.startVoiceSearch();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("设备没有语音识别服务"));

        ResolveInfo recognizer = new ResolveInfo();
        recognizer.serviceInfo = new ServiceInfo();
        recognizer.serviceInfo.packageName = "com.example.speech";
        recognizer.serviceInfo.name = "com.example.speech.Recognizer";
        // Registering a service for the recognition interface lets the activity create a
        // SpeechRecognizer, whose shadow then delivers results and errors.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), recognizer);
        activity.startVoiceSearch();
        ShadowSpeechRecognizer speech = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        speech.triggerOnResults(results("晴天"));
        assertEquals("晴天", pending());
        // A blank result shows a toast and publishes nothing.
        speech.triggerOnResults(results(" "));
        assertEquals("没听清，请再说一次", ShadowToast.getTextOfLatestToast());
        // ERROR_NETWORK has a message of its own; code 42 gets the general message with the code
        // appended.
        speech.triggerOnError(SpeechRecognizer.ERROR_NETWORK);
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        speech.triggerOnError(42);
        assertEquals("语音识别失败（42）", ShadowToast.getTextOfLatestToast());
        int shown = ShadowToast.shownToastCount();
        // ERROR_NO_MATCH shows no toast, and the last text heard stays published.
        speech.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertEquals(shown, ShadowToast.shownToastCount());
        assertEquals("晴天", pending());
    }

    /** MainActivity running against the platforms' stand-in server. */
    private MainActivity running(MusicPlatformServer server) {
        // commit() stores the server's URL before the activity is built, so its searches go to
        // that server.
        app.getSharedPreferences("lx_settings", 0).edit().putString("music_api_base_url", server.baseUrl()).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void voiceReceiverTextWhileRunningEndsInResultsOnScreen() throws Exception {
        MusicPlatformServer server = MusicPlatformServer.start();
        try {
            MainActivity activity = running(server);
            // Text broadcast while the activity runs must end in the server's results on screen.
            broadcast(VoiceReceiver.class, "com.example.VOICE", "text", "晚风");
            CacheScreenTest.await(activity, "陈小春天");
        } finally {
            server.stop();
        }
    }

    @Test
    public void voiceButtonListensAndTheRecognizedTextEndsInResultsOnScreen() throws Exception {
        MusicPlatformServer server = MusicPlatformServer.start();
        try {
            MainActivity activity = running(server);
            ResolveInfo recognizer = new ResolveInfo();
            recognizer.serviceInfo = new ServiceInfo();
            recognizer.serviceInfo.packageName = "com.example.speech";
            recognizer.serviceInfo.name = "com.example.speech.Recognizer";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), recognizer);
            // The mic button starts listening; idling lets the recognizer be created before it
            // delivers "Morning".
            CacheScreenTest.clickable(SearchPageTest.tagged(activity, "Filled.Mic")).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results("Morning"));
            CacheScreenTest.await(activity, "River Band");
        } finally {
            server.stop();
        }
    }

    @Test
    public void aVoiceStartOnTheDownloadsStartPageShowsTheSearchPageWhichSearchesIt() throws Exception {
        MusicPlatformServer server = MusicPlatformServer.start();
        try {
            // The start page is set to the downloads tab; a launch with voice_query must still
            // switch to tab 0 and show the results.
            CacheScreenTest.startOnTheDownloadsTab();
            app.getSharedPreferences("lx_settings", 0).edit().putString("music_api_base_url", server.baseUrl()).commit();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                    new Intent().putExtra("voice_query", "晚风")).setup().get();
            CacheScreenTest.await(activity, "陈小春天");
            assertEquals(0, (int) activity.viewModel.tab.getValue());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theSameWordsSaidAgainAreSearchedAgain() throws Exception {
        MusicPlatformServer server = MusicPlatformServer.start();
        try {
            MainActivity activity = running(server);
            broadcast(VoiceReceiver.class, "com.example.VOICE", "text", "晚风");
            CacheScreenTest.await(activity, "陈小春天");
            EditText field = SearchPageTest.field(activity);
            field.setText("Lake");
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // Searching something else until the earlier result disappears makes the repeat below
            // a fresh search of the same words.
            SearchJobsTest.await(() -> CacheScreenTest.text(activity, "陈小春天") == null);
            broadcast(VoiceReceiver.class, "com.example.VOICE", "text", "晚风");
            CacheScreenTest.await(activity, "陈小春天");
        } finally {
            server.stop();
        }
    }

    /**
     * One recognized string under RESULTS_RECOGNITION, as a recognizer's results bundle carries
     * it.
     */
    private static Bundle results(String text) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(text)));
        return bundle;
    }

    @Test
    public void toColorSpaceMapsNamedAndBuildsRgb() {
        // A named space maps to the platform's own instance, and an unknown plain definition falls
        // back to SRGB.
        assertSame(ColorSpace.get(ColorSpace.Named.DISPLAY_P3), VoiceSearchUtils.toColorSpace(NamedColorSpaces.DISPLAY_P3));
        assertSame(ColorSpace.get(ColorSpace.Named.SRGB), VoiceSearchUtils.toColorSpace(new ColorSpaceDefinition("other")));
        float[] primaries = {0.64f, 0.33f, 0.30f, 0.60f, 0.15f, 0.06f};
        WhitePoint d65 = new WhitePoint(0.3127f, 0.3290f);
        TransferParameterSet parameters = new TransferParameterSet(2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045, 0, 0);
        // With transfer parameters, an RGB definition gives a parametric space keeping its name,
        // primaries, white point and gamma.
        ColorSpace.Rgb parametric = (ColorSpace.Rgb) VoiceSearchUtils.toColorSpace(
                new RgbColorSpaceDefinition("parametric", primaries, d65, parameters, null, null, 0f, 1f));
        assertEquals("parametric", parametric.getName());
        assertArrayEquals(primaries, parametric.getPrimaries(), 1e-5f);
        assertArrayEquals(new float[]{0.3127f, 0.3290f}, parametric.getWhitePoint(), 1e-4f);
        assertEquals(2.4, parametric.getTransferParameters().g, 1e-9);
        ColorSpace.Rgb functional = (ColorSpace.Rgb) VoiceSearchUtils.toColorSpace(
                new RgbColorSpaceDefinition("functional", primaries, d65, null, Math::sqrt, x -> x * x, 0f, 2f));
        assertEquals(0.5, functional.getOetf().applyAsDouble(0.25), 1e-9);
        assertEquals(0.25, functional.getEotf().applyAsDouble(0.5), 1e-9);
        assertEquals(2f, functional.getMaxValue(0), 0f);
    }
}
