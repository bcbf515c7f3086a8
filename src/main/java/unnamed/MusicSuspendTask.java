/*
 * Runs ten small coroutine bodies from one suspend lambda class, with `kind` choosing the body.
 * The bodies pass the scope's context to a callback, forward a list handler, start voice search,
 * register player hooks and dispatch voice playback commands. They also count downloaded files,
 * pick the next song by play mode, apply playlist search results, load a remote image from cache
 * or network, and hand a non-blank query to a callback. A caller builds an instance holding a
 * subject and an argument, then `invoke` calls `create` to copy them into a fresh instance bound
 * to the completion and runs `invokeSuspend` on that copy. For kinds 0, 5 and 6 the copy's subject
 * becomes the scope passed to `invoke`, and every throwable from a body is rethrown unchecked.
 */
package unnamed;

import android.content.Context;

import com.cyvirix.tv.MainActivity;
import com.cyvirix.tv.service.player.PlayerService;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Several small coroutine bodies share this class; `kind` selects which one runs.
public final class MusicSuspendTask extends SuspendLambda implements BiFunction {
    /**
     * Fixed at construction and read by `create`, `invoke` and `invokeSuspend` alike, so all three
     * must agree on the meaning of each number from 0 to 9; any value above 8 takes the default
     * branches.
     */
    public final int kind;
    /**
     * Not final because `create` assigns it after construction for kinds 0, 5 and 6, where it
     * holds the coroutine scope rather than a value the caller supplied.
     */
    public Object subject;
    /**
     * The per-kind input, cast in `invokeSuspend` to whatever type that kind expects, such as a
     * callback, a mutable state, a context or a URL string.
     */
    public final Object argument;

    /**
     * The arity 2 passed to the superclass matches the two-argument `invoke`, a scope plus a
     * completion.
     */
    public MusicSuspendTask(Object subject, Object argument, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    /**
     * Makes a new instance for each run so one template can be launched many times. Kinds 0, 5 and
     * 6 keep only the argument and take `value` (the scope) as subject, while the other kinds copy
     * both fields and ignore `value`.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0:
                {
                    MusicSuspendTask task = new MusicSuspendTask(completion, (Callback) argument);
                    task.subject = value;
                    return task;
                }
            case 1:
                return new MusicSuspendTask((List) this.subject, (ListHandler) argument, completion, 1);
            case 2:
                return new MusicSuspendTask((MainActivity) this.subject, (MutableState) argument, completion, 2);
            case 3:
                return new MusicSuspendTask((PlayerViewModel) this.subject, (FilterCallback) argument, completion, 3);
            case 4:
                return new MusicSuspendTask((PlayerViewModel) this.subject, (MutableState) argument, completion, 4);
            case 5:
                {
                    MusicSuspendTask task = new MusicSuspendTask((Context) argument, completion, 5);
                    task.subject = value;
                    return task;
                }
            case 6:
                {
                    MusicSuspendTask task = new MusicSuspendTask((PlayerViewModel) argument, completion, 6);
                    task.subject = value;
                    return task;
                }
            case 7:
                return new MusicSuspendTask((NeteaseResult) this.subject, (PlayerViewModel) argument, completion, 7);
            case 8:
                return new MusicSuspendTask((Context) this.subject, (String) argument, completion, 8);
            default:
                return new MusicSuspendTask((MutableState) this.subject, (MutableState) argument, completion, 9);
        }
    }

    /**
     * Casts the raw arguments, builds a fresh copy through `create` and runs its first step with
     * `Unit`. Kinds 0, 5 and 8 return whatever the body produced (a callback result, a file count,
     * image bytes), and the rest return `Unit` once the body finishes.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        switch (kind) {
            case 0:
                return ((MusicSuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                {
                    ((MusicSuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ((MusicSuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ((MusicSuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ((MusicSuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 5:
                return ((MusicSuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                {
                    ((MusicSuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ((MusicSuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 8:
                return ((MusicSuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                {
                    ((MusicSuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Every body ends in a single step with no suspension point, so each branch checks the
     * incoming result once and returns its value directly.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Declared here and shared across branches: the index pair is only used by kind 6 to
            // locate the current song, and `bytes` is only filled by kind 8.
            int foundIndex = -1;
            int index = 0;
            byte[] bytes = null;
            switch (kind) {
                case 0:
                    {
                        ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.subject;
                        // Calling `getClass` forces a `NullPointerException` at once if the scope
                        // is null, before the context is read.
                        scope.getClass();
                        CoroutineContext context = scope.getCoroutineContext();
                        return ((Callback) this.argument).invoke(context);
                    }
                case 1:
                    ResultKt.throwOnFailure(result);
                    // Only the nullness of the subject list is tested; its contents are never read
                    // here.
                    if ((List) this.subject != null) {
                        ListHandler.handle((ListHandler) this.argument);
                    }
                    return Unit.INSTANCE;
                case 2:
                    {
                        ResultKt.throwOnFailure(result);
                        MutableState counter = (MutableState) this.argument;
                        // The counter must hold a `Number`; any value of zero or below leaves
                        // voice search untouched.
                        if (((Number) counter.getValue()).intValue() > 0) {
                            ((MainActivity) this.subject).startVoiceSearch();
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        ResultKt.throwOnFailure(result);
                        // Register the view model's handlers in the shared hook holder
                        PlayerViewModel viewModel = (PlayerViewModel) this.subject;
                        // These are static assignments, so each run of this kind replaces the
                        // hooks set by the previous view model and the most recent run wins.
                        PlayerHooks.currentSongReader = new PlayerViewModelAction(viewModel, 23);
                        PlayerHooks.queueReader = new PlayerViewModelAction(viewModel, 24);
                        FilterCallback filterCallback = (FilterCallback) this.argument;
                        PlayerHooks.filterHandler = new PlayerFilterAction(viewModel, filterCallback, 3);
                        PlayerHooks.commandHandler = new PlayerViewModelAction(viewModel, 25);
                        PlayerHooks.isPlayingReader = new PlayerViewModelAction(viewModel, 26);
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        PlayerViewModel viewModel = (PlayerViewModel) this.subject;
                        // The play-state flow is read before the command so that PLAY and PAUSE
                        // can act only when they would change the state.
                        MutableStateFlow isPlaying = viewModel.isPlaying;
                        ResultKt.throwOnFailure(result);
                        String command = (String) ((MutableState) this.argument).getValue();
                        if (command != null) {
                            // Each hash case is confirmed with `equals` before acting, so a
                            // different string with the same hash falls through and does nothing.
                            switch (command.hashCode()) {
                                case -1881195545:
                                    if (!command.equals("REPLAY")) {
                                        break;
                                    }
                                    viewModel.seekTo(0.0F);
                                    break;
                                case -1814974636:
                                    if (!command.equals("TOGGLE")) {
                                        break;
                                    }
                                    viewModel.togglePlay();
                                    break;
                                case 2392819:
                                    if (!command.equals("NEXT")) {
                                        break;
                                    }
                                    viewModel.playNext();
                                    break;
                                case 2458420:
                                    // PLAY toggles only when the player is not already playing,
                                    // which keeps a repeated PLAY from pausing playback.
                                    if (!command.equals("PLAY") || (Boolean) isPlaying.getValue()) {
                                        break;
                                    }
                                    viewModel.togglePlay();
                                    break;
                                case 2464307:
                                    {
                                        if (!command.equals("PREV")) {
                                            break;
                                        }
                                        // PREV does not act inline; it launches a separate player
                                        // task in the view model's scope and returns without
                                        // waiting for it.
                                        Coroutines.launch(ViewModelKt.viewModelScope(viewModel), null, new PlayerSuspendTask(viewModel, null, 6), 3);
                                        break;
                                    }
                                case 75902422:
                                    // PAUSE mirrors PLAY and toggles only while the player is
                                    // playing.
                                    if (!command.equals("PAUSE") || !(Boolean) isPlaying.getValue()) {
                                        break;
                                    }
                                    viewModel.togglePlay();
                                    break;
                                default:
                                    break;
                            }
                            // The command has been handled; clear it
                            VoiceBridge.pendingCommand.setValue(null);
                        }
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        ResultKt.throwOnFailure(result);
                        Context context = (Context) this.argument;
                        // Holds either the file count or a `Failure` wrapper, so any throwable
                        // from reading settings or listing files turns into a result of zero
                        // instead of escaping.
                        Object count;
                        try {
                            String path = "/sdcard/Download/\u5c0f\u8349\u843d\u96ea";
                            context.getClass();
                            try {
                                // A saved `download_path` in the private `lx_settings` preferences
                                // overrides the built-in default path.
                                String saved = context.getSharedPreferences("lx_settings", Context.MODE_PRIVATE)
                                        .getString("download_path", "/sdcard/Download/\u5c0f\u8349\u843d\u96ea");
                                if (saved != null) {
                                    path = saved;
                                }
                            } catch (Exception e) {
                                // fall back to the default download path
                            }
                            // `listFiles` gives null when the path is missing or is not a
                            // directory, and that case counts as zero files.
                            File[] files = new File(path).listFiles();
                            int fileCount;
                            if (files != null) {
                                int length = files.length;
                                fileCount = 0;
                                for (int i = 0; i < length; i++) {
                                    // Only regular files count; subdirectories inside the download
                                    // folder are skipped.
                                    if (files[i].isFile()) {
                                        fileCount++;
                                    }
                                }
                            } else {
                                fileCount = 0;
                            }
                            count = new Integer(fileCount);
                        } catch (Throwable e) {
                            count = new Failure(e);
                        }
                        Integer zero = new Integer(0);
                        return count instanceof Failure ? zero : count;
                    }
                case 6:
                    {
                        CoroutineScope scope = (CoroutineScope) this.subject;
                        ResultKt.throwOnFailure(result);
                        PlayerViewModel viewModel = (PlayerViewModel) this.argument;
                        // Nothing happens when the queue is empty or no song is current, so every
                        // branch below can assume at least one queued song.
                        List queue = (List) viewModel.playQueue.getValue();
                        FavoriteParams current = (FavoriteParams) viewModel.currentSong.getValue();
                        if (!queue.isEmpty() && current != null) {
                            // 1 = shuffle, 2 = repeat the current song, otherwise play the queue in order
                            int mode = ((PlayMode) viewModel.playMode.getValue()).ordinal();
                            if (mode != 1) {
                                if (mode != 2) {
                                    // Looks up the current song by id, not by object identity, and
                                    // stops at the first match.
                                    for (FavoriteParams song : (List<FavoriteParams>) queue) {
                                        if (Intrinsics.areEqual(song.id, current.id)) {
                                            foundIndex = index;
                                            break;
                                        }
                                        index++;
                                    }
                                    // The modulo wraps past the end: with three songs and the
                                    // current one at index 2, (2 + 1) % 3 plays index 0. When the
                                    // id is not in the queue, `foundIndex` stays -1 and (-1 + 1) %
                                    // size also starts from index 0.
                                    PlayerViewModel.playSong(viewModel, (FavoriteParams) queue.get((foundIndex + 1) % queue.size()), null, 6);
                                    return Unit.INSTANCE;
                                }
                                // With a live service, repeat rewinds in place, forces playback
                                // on, resets progress to zero and launches a follow-up coroutine
                                // for the current song. Without a service, the current song is
                                // played afresh instead.
                                PlayerService service = viewModel.playerService;
                                if (service != null) {
                                    service.seekTo(0L);
                                    MediaEngine player = service.player;
                                    if (player != null) {
                                        player.setPlayWhenReady(true);
                                    }
                                    Float zero = new Float(0.0F);
                                    viewModel.progress.set(null, zero);
                                    Coroutines.launch(scope, null, new FavoriteToggleCoroutine(0, null, viewModel, current), 3);
                                } else {
                                    PlayerViewModel.playSong(viewModel, current, null, 2);
                                }
                            } else {
                                // Brings the shuffle order in line with the queue before
                                // advancing, so the index step works on an order built from the
                                // current queue.
                                viewModel.prepareShuffleOrder(queue, current);
                                // Once the index runs past the last shuffled entry, a newly
                                // shuffled copy of the queue replaces the order and playback
                                // restarts at position 0. For example, with an order of 4 songs
                                // and an index of 3, the increment reaches 4 and triggers the
                                // reshuffle.
                                if (++viewModel.shuffleIndex >= viewModel.shuffleOrder.size()) {
                                    List shuffled = CollectionsKt.toMutableList(queue);
                                    Collections.shuffle(shuffled);
                                    viewModel.shuffleOrder = shuffled;
                                    viewModel.shuffleIndex = 0;
                                }
                                PlayerViewModel.playSong(viewModel, (FavoriteParams) viewModel.shuffleOrder.get(viewModel.shuffleIndex), null, 6);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        PlayerViewModel viewModel = (PlayerViewModel) this.argument;
                        MutableStateFlow toastMessage = viewModel.toastMessage;
                        ResultKt.throwOnFailure(result);
                        NeteaseResult searchResult = (NeteaseResult) this.subject;
                        // A successful result counts only when it also carries data; success with
                        // null data goes to the error branch like a failure.
                        boolean success = searchResult.success;
                        Object data = searchResult.data;
                        if (success && data != null) {
                            MutableStateFlow playlistResults = viewModel.playlistResults;
                            playlistResults.set(null, data);
                            // An empty result list is still stored, but it also raises a toast so
                            // the user sees that nothing matched.
                            if (((List) data).isEmpty()) {
                                toastMessage.set(null, "\u672a\u627e\u5230\u76f8\u5173\u6b4c\u5355");
                            }
                        } else {
                            String message = searchResult.errorMessage;
                            // The server's error message is preferred, and a built-in text is used
                            // only when that message is null.
                            String text = message == null ? "\u6b4c\u5355\u641c\u7d22\u5931\u8d25" : message;
                            toastMessage.set(null, text);
                        }
                        // Runs on every path, success or failure, so the searching flag is always
                        // cleared.
                        viewModel.playlistSearching.set(null, Boolean.FALSE);
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        ResultKt.throwOnFailure(result);
                        Context context = (Context) this.subject;
                        context.getClass();
                        String url = (String) this.argument;
                        url.getClass();
                        // Serve the image from the local cache when present, otherwise download it
                        File cacheDir = context.getCacheDir();
                        // Cached images live in a `remote_images` folder under the app cache
                        // directory, which is created on first use.
                        File imageDir = new File(cacheDir, "remote_images");
                        if (!imageDir.exists()) {
                            imageDir.mkdirs();
                        }
                        // The cache file name is derived from the whole URL, so the same URL
                        // always maps to the same file.
                        String fileName = FileNames.hashedName(url);
                        File cached = new File(imageDir, fileName);
                        // A zero-length cache file is treated as missing and leads to a fresh
                        // download.
                        if (!cached.exists() || cached.length() <= 0L) {
                            cached = null;
                        }
                        if (cached != null) {
                            FileInputStream stream = new FileInputStream(cached);
                            try {
                                long length = cached.length();
                                // A byte array is indexed by int, so a file over Integer.MAX_VALUE
                                // bytes cannot be read into one.
                                if (length > Integer.MAX_VALUE) {
                                    String message = "File " + cached + " is too big (" + length + " bytes) to fit in memory.";
                                    throw new OutOfMemoryError(message);
                                }
                                // The stream is read until the expected size is filled or the
                                // stream ends, since a single `read` may return fewer bytes than
                                // asked.
                                int size = (int) length;
                                bytes = new byte[size];
                                int remaining = size;
                                int offset = 0;
                                while (remaining > 0) {
                                    int read = stream.read(bytes, offset, remaining);
                                    if (read < 0) {
                                        break;
                                    }
                                    remaining -= read;
                                    offset += read;
                                }
                                // If the file shrank while being read, the array is trimmed to
                                // what was actually read. For a 10-byte file where 6 bytes arrive
                                // before end of stream, `remaining` is 4 and the result is a
                                // 6-byte copy.
                                if (remaining > 0) {
                                    bytes = Arrays.copyOf(bytes, offset);
                                } else {
                                    // One extra `read` detects a file that grew past the length
                                    // measured earlier; -1 means the array already holds the whole
                                    // file.
                                    int read = stream.read();
                                    if (read != -1) {
                                        // The file grew while reading; collect the rest
                                        ExposedByteArrayOutputStream extra = new ExposedByteArrayOutputStream(8193);
                                        extra.write(read);
                                        byte[] buffer = new byte[8192];
                                        for (int chunk = stream.read(buffer); chunk >= 0; chunk = stream.read(buffer)) {
                                            extra.write(buffer, 0, chunk);
                                        }
                                        int total = extra.size() + size;
                                        // An `int` sum that overflows becomes negative, which
                                        // signals that the combined content cannot fit in one
                                        // array.
                                        if (total < 0) {
                                            String message = "File " + cached + " is too big to fit in memory.";
                                            throw new OutOfMemoryError(message);
                                        }
                                        byte[] extraBytes = extra.buffer();
                                        bytes = Arrays.copyOf(bytes, total);
                                        // The extra bytes are appended after the first `size`
                                        // bytes, using the stream's internal buffer up to its
                                        // current size.
                                        ArraysKt.copyInto(extraBytes, bytes, size, 0, extra.size());
                                    }
                                }
                            } catch (Throwable e) {
                                // Rethrows after closing the stream, with the close handled so the
                                // original throwable is the one that propagates.
                                try {
                                    throw e;
                                } finally {
                                    CloseableKt.closeFinally(stream, e);
                                }
                            }
                            // Reached only on success, so the stream is closed exactly once on
                            // each path.
                            stream.close();
                        } else {
                            // Cache miss: the image is fetched with a blocking call on the shared
                            // HTTP client.
                            HttpClient client = (HttpClient) NetworkModule.client.getValue();
                            RequestBuilder builder = new RequestBuilder(5);
                            String requestUrl = (String) this.argument;
                            requestUrl.getClass();
                            if (StringsKt.startsWith(requestUrl, "ws:", true)) {
                                requestUrl = "http:".concat(requestUrl.substring(3));
                            } else if (StringsKt.startsWith(requestUrl, "wss:", true)) {
                                requestUrl = "https:".concat(requestUrl.substring(4));
                            }
                            UrlBuilder urlBuilder = new UrlBuilder();
                            urlBuilder.parse(null, requestUrl);
                            builder.url = urlBuilder.build();
                            // A fixed browser-style User-Agent is sent with every image request.
                            builder.header("User-Agent", "Mozilla/5.0");
                            // Picks a Referer by testing substrings of the original URL against
                            // host groups in this fixed order, and the first matching group wins.
                            // A URL that matches no group is sent with no Referer header.
                            if (!StringsKt.contains((String) this.argument, "music.126.net", false)
                                    && !StringsKt.contains((String) this.argument, "163.com", false)) {
                                if (!StringsKt.contains((String) this.argument, "y.gtimg.cn", false)
                                        && !StringsKt.contains((String) this.argument, "qq.com", false)) {
                                    if (StringsKt.contains((String) this.argument, "kugou.com", false)) {
                                        builder.header("Referer", "https://www.kugou.com/");
                                    } else if (StringsKt.contains((String) this.argument, "kuwo.cn", false)) {
                                        builder.header("Referer", "https://www.kuwo.cn/");
                                    } else if (StringsKt.contains((String) this.argument, "migu.cn", false)
                                            || StringsKt.contains((String) this.argument, "miguvideo", false)) {
                                        builder.header("Referer", "https://music.migu.cn/");
                                    }
                                } else {
                                    builder.header("Referer", "https://y.qq.com/");
                                }
                            } else {
                                builder.header("Referer", "https://music.163.com/");
                            }
                            Request request = new Request(builder);
                            client.getClass();
                            RealCall call = new RealCall(client, request);
                            // The compare-and-set lets this call execute only once; a second
                            // attempt throws `Already Executed`.
                            if (call.executed.compareAndSet(false, true)) {
                                call.timeout.enter();
                                call.callStackTrace = Platform.instance.stackTraceForCloseable();
                                Response response;
                                try {
                                    Dispatcher dispatcher = client.dispatcher;
                                    // The call is registered as a running synchronous call under
                                    // the dispatcher's lock, and `finished` below removes it
                                    // whether the chain returns or throws.
                                    synchronized (dispatcher) {
                                        dispatcher.runningSyncCalls.add(call);
                                    }
                                    response = call.getResponseWithInterceptorChain();
                                } catch (Throwable e) {
                                    Dispatcher.finished(call.client.dispatcher, null, call, null, 5);
                                    throw e;
                                }
                                Dispatcher.finished(client.dispatcher, null, call, null, 5);
                                try {
                                    // A non-success status or a missing body gives an empty array
                                    // rather than null, so callers of this kind always receive a
                                    // byte array.
                                    if (response.isSuccessful) {
                                        ResponseBody body = response.body;
                                        if (body != null) {
                                            bytes = body.bytes();
                                        } else {
                                            bytes = new byte[0];
                                        }
                                    } else {
                                        bytes = new byte[0];
                                    }
                                } catch (Throwable e) {
                                    // Closes the response while letting the original throwable
                                    // propagate, the same pattern used for the file stream.
                                    try {
                                        throw e;
                                    } finally {
                                        CloseableKt.closeFinally(response, e);
                                    }
                                }
                                // Closes the response on the normal path once the body has been
                                // read.
                                response.close();
                            } else {
                                throw new IllegalStateException("Already Executed");
                            }
                        }
                        return bytes;
                    }
                default:
                    {
                        ResultKt.throwOnFailure(result);
                        // Null or whitespace-only text is ignored; otherwise the callback
                        // currently stored in the subject state receives the text.
                        MutableState query = (MutableState) this.argument;
                        String value = (String) query.getValue();
                        if (value != null && !StringsKt.isBlank(value)) {
                            ((Callback) ((MutableState) this.subject).getValue()).invoke(value);
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions, such as I/O failures from the file or network code
            // above, without wrapping them, so they reach the coroutine machinery unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves `subject` null; `create` fills it with the scope for kinds 5 and 6.
     */
    public MusicSuspendTask(Object argument, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Builds kind 0 with only the callback; the scope arrives later through `create`.
     */
    public MusicSuspendTask(Continuation completion, Callback callback) {
        super(2, completion);
        this.kind = 0;
        this.argument = callback;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so the throwable is rethrown as is without
        // being wrapped; the declared return type only lets callers write `throw` in front of the
        // call.
        throw (T) thrown;
    }
}
