/*
 * Packs three arguments and an integer kind into one no-argument callback, and invoke casts the
 * arguments to the types that kind expects before running that branch. Kinds 0 to 14 each have
 * their own branch, and every other value falls to the default branch. The four-argument
 * constructor sets kind directly, while the other two constructors fix it at 2 and 14. Any
 * throwable raised inside invoke leaves through rethrow unchanged, so checked exceptions escape
 * without being declared or wrapped.
 */
package unnamed;

import android.util.Log;

import com.whl.quickjs.wrapper.JSFunction;
import com.whl.quickjs.wrapper.JSObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/**
 * 按 kind 分派执行的无参回调
 */
public final class BackgroundTask implements Supplier {
    /**
     * Selects the branch in invoke; set once by a constructor and never changed.
     */
    public final int kind;
    /**
     * The runtime type of each argument must match what the chosen kind casts it to, or invoke
     * throws ClassCastException; null passes the cast.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind at 2; the token argument is not stored, only the composer, change list and reader
     * are kept.
     */
    public BackgroundTask(Composer composer, ChangeList newProvider, TableReader newHolder, MovableContentStateReference token) {
        this.kind = 2;
        this.first = composer;
        this.second = newProvider;
        this.third = newHolder;
    }

    @Override
    public final Object invoke() {
        // All branches share one try, so any throwable, checked or not, reaches rethrow and
        // propagates as it is.
        try {
            // Stays null for branches 1 and 7 when they have nothing to return.
            Object output = null;
            switch (kind) {
                case 0: {
                    ag toFilter = (ag) first;
                    bg condition = (bg) second;
                    m82 slotWriter = (m82) third;
                    // The first argument's a() runs before the counter update.
                    toFilter.a();
                    AtomicInteger counter = condition.m;
                    int slotIndex = slotWriter.k;
                    // 高位 4 位与 slotIndex 相同时计数减一
                    while (true) {
                        int oldCount;
                        int newCount;
                        int location;
                        // Bits 27 to 30 hold a 4-bit slot; e.g. 0x18000005 >>> 27 & 0xF is 3, so
                        // with slotIndex 3 the value becomes 0x18000004, while any other slot
                        // writes the value back unchanged.
                        oldCount = counter.get();
                        location = oldCount >>> 27 & 0xF;
                        if (location != slotIndex) {
                            newCount = oldCount;
                        } else {
                            newCount = oldCount - 1;
                        }
                        // Retries until the compare-and-set wins, so a change made by another
                        // thread between get and set is re-read, not overwritten.
                        if (counter.compareAndSet(oldCount, newCount)) {
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    BringIntoViewResponderNode newNode = (BringIntoViewResponderNode) first;
                    LayoutCoordinates startPoint = (LayoutCoordinates) second;
                    i5 manager = (i5) third;
                    // localRect may return null, in which case nothing is translated and null is
                    // returned.
                    Rect from = BringIntoViewResponderNode.localRect(newNode, startPoint, manager);
                    if (from != null) {
                        ContentInViewNode owner = newNode.responder;
                        // A zero viewport size means the parents are not placed yet, so the helper
                        // throws instead of an offset being computed.
                        if (IntSize.equals(owner.viewportSize, 0L)) {
                            qw0.throwIllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // The offset packs two 32-bit components into one long, which is why the
                        // XOR below flips both sign bits together.
                        long bounds = owner.relocationOffset(from, owner.viewportSize, 0L);
                        // 翻转两个分量的符号位，即把偏移取反
                        output = from.translate(bounds ^ 0x8000000080000000L);
                    }
                    return output;
                }
                case 2: {
                    Composer currentComposer = (Composer) first;
                    ChangeList newProvider = (ChangeList) second;
                    TableReader reader = (TableReader) third;
                    // Swaps in the new change list, reader, and cleared node count overrides and
                    // provider updates, then restores each one in nested finally blocks in reverse
                    // order, so the composer regains its prior state even when the body throws.
                    ComposerChangeListWriter lock = currentComposer.changeListWriter;
                    ChangeList previousProvider = lock.changeList;
                    lock.changeList = newProvider;
                    try {
                        TableReader holder = currentComposer.reader;
                        int[] storage = currentComposer.nodeCountOverrides;
                        mo1 stack = currentComposer.providerUpdates;
                        currentComposer.nodeCountOverrides = null;
                        currentComposer.providerUpdates = null;
                        try {
                            currentComposer.reader = reader;
                            boolean saved = lock.implicitRootStart;
                            try {
                                // implicitRootStart is forced off for the nested call and restored
                                // to its saved value afterwards.
                                lock.implicitRootStart = false;
                                currentComposer.invokeMovableContentLambda(null, null);
                                throw null;
                            } finally {
                                lock.implicitRootStart = saved;
                            }
                        } finally {
                            currentComposer.reader = holder;
                            currentComposer.nodeCountOverrides = storage;
                            currentComposer.providerUpdates = stack;
                        }
                    } finally {
                        lock.changeList = previousProvider;
                    }
                }
                case 3: {
                    dp dispatcher = (dp) first;
                    kp0 provider = (kp0) second;
                    k3 request = (k3) third;
                    // Returns whatever the handler's n gives for request.h.d and the provider's
                    // list.
                    on1 handler = dispatcher.b;
                    List items = provider.a();
                    return handler.n(request.h.d, items);
                }
                case 4: {
                    ContentInViewNode container = (ContentInViewNode) first;
                    UpdatableAnimationState result = (UpdatableAnimationState) second;
                    BringIntoViewSpec spec = (BringIntoViewSpec) third;
                    BringIntoViewRequestPriorityQueue queue = container.bringIntoViewRequests;
                    // Pops requests from the tail while their bounds are null or pass ContentInViewNode.isMaxVisible. It
                    // stops at the first request that fails, leaving it and all earlier ones
                    // queued.
                    while (true) {
                        MutableVector pending = queue.requests;
                        int size = pending.size;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            c72.throwNoSuchElementException("MutableVector is empty.");
                            return null;
                        }
                        size--;
                        // Only the tail element is examined on each pass; a null bound counts as
                        // done, and so does one that is fully visible.
                        Rect bounds = (Rect) ((ContentInViewRequest) pending.content[size]).currentBounds.invoke();
                        if (bounds == null ? false : !ContentInViewNode.isMaxVisible(container, bounds, 0L, 0L, 3)) {
                            break;
                        }
                        // The vector is read again before removeAt, and the removed request's
                        // continuation is resumed with Unit.
                        MutableVector current = queue.requests;
                        ((ContentInViewRequest) current.removeAt(current.size - 1)).continuation.resumeWith(Unit.INSTANCE);
                    }
                    // Focused-child tracking ends only once its bounds exist and are fully
                    // visible; null bounds keep it on.
                    if (container.trackingFocusedChild) {
                        Rect bounds = (Rect) container.focusedChildBounds.invoke();
                        if (bounds != null && ContentInViewNode.isMaxVisible(container, bounds, 0L, 0L, 3)) {
                            container.trackingFocusedChild = false;
                        }
                    }
                    // The scroll delta is computed after the queue is trimmed and stored in the
                    // animation state's value.
                    result.value = container.calculateScrollDelta(spec, 0L);
                    return Unit.INSTANCE;
                }
                case 5: {
                    Iterable files = (List) first;
                    State selectedPaths = (MutableState) second;
                    MutableState selectedFiles = (MutableState) third;
                    // Keeps the files whose absolute path is in the selected set, in list order;
                    // the set is read again for each file.
                    ArrayList selected = new ArrayList<>();
                    for (Object item : files) {
                        File file = (File) item;
                        if (((Set) selectedPaths.getValue()).contains(file.getAbsolutePath())) {
                            selected.add(item);
                        }
                    }
                    // Stores a new list instance, so the state's value always changes reference.
                    selectedFiles.setValue(selected);
                    return Unit.INSTANCE;
                }
                case 6: {
                    State filesState = (MutableState) first;
                    MutableState flagState = (MutableState) second;
                    MutableState counterState = (MutableState) third;
                    for (File file : (List<File>) filesState.getValue()) {
                        try {
                            // Each delete result is ignored and any throwable is swallowed, so one
                            // failing file does not stop the loop.
                            file.delete();
                        } catch (Throwable ignored) {
                        }
                    }
                    // After the loop the flag becomes false and the counter rises by one, e.g. 4
                    // becomes 5, whether or not any file was deleted.
                    flagState.setValue(Boolean.FALSE);
                    counterState.setValue(((Number) counterState.getValue()).intValue() + 1);
                    return Unit.INSTANCE;
                }
                case 7: {
                    JsEngine engine = (JsEngine) first;
                    String name = (String) second;
                    Object[] args = (Object[]) third;
                    JSObject global = engine.globalObject;
                    // With no global object the engine is not initialised, and this throws a
                    // JsEngineException with a null cause.
                    if (global == null) {
                        throw new JsEngineException("JavaScript\u5f15\u64ce\u672a\u521d\u59cb\u5316", null);
                    }
                    JSFunction jsFunction = global.getJSFunction(name);
                    // A missing name only logs a warning, so the branch returns null.
                    if (jsFunction == null) {
                        Log.w("LX-JSEngine",
                                "\u51fd\u6570 '" + name + "' \u4e0d\u5b58\u5728\u6216\u4e0d\u662f\u51fd\u6570");
                    } else {
                        // The function receives a copy of the argument array of the same length.
                        output = jsFunction.call(Arrays.copyOf(args, args.length));
                    }
                    return output;
                }
                case 8: {
                    v50 lazyValue = (v50) first;
                    LazyListState owner = (LazyListState) second;
                    LazyItemScopeImpl scope = (LazyItemScopeImpl) third;
                    // The key-index map is built from the owner's current nearest range and the
                    // item holder, then handed to the new item provider along with the owner,
                    // holder and scope.
                    ItemHolder value = (ItemHolder) lazyValue.getValue();
                    NearestRangeKeyIndexMap wrapper = new NearestRangeKeyIndexMap((IntRange) owner.scrollPosition.nearestRangeState.getValue(), value);
                    return new LazyListItemProviderImpl(owner, value, scope, wrapper);
                }
                case 9: {
                    Callback callback = (Callback) first;
                    cn item = (cn) second;
                    MutableState state = (MutableState) third;
                    // The callback runs before the state is cleared to null.
                    callback.invoke(item);
                    state.setValue(null);
                    return Unit.INSTANCE;
                }
                case 10: {
                    BiFunction callback = (BiFunction) first;
                    State checkedState = (MutableState) second;
                    State textState = (MutableState) third;
                    // Both states are read at call time, and the checked value and the text go to
                    // the callback together.
                    Boolean checked = (Boolean) checkedState.getValue();
                    callback.invoke(checked, (String) textState.getValue());
                    return Unit.INSTANCE;
                }
                case 11: {
                    Callback callback = (Callback) first;
                    fl source = (fl) second;
                    rn1 extra = (rn1) third;
                    // Copies five fields of the source plus extra into a new p22, with null as the
                    // last argument, and passes it to the callback.
                    callback.invoke(new p22(source.a, source.b, source.e, source.c, source.d, extra, null));
                    return Unit.INSTANCE;
                }
                case 12: {
                    CoroutineScope scope = (CoroutineScope) first;
                    MutableState firstState = (MutableState) second;
                    MutableState secondState = (MutableState) third;
                    // Hands the scope and a new f holding both states to th1.launch, then returns
                    // Unit right away.
                    th1.launch(scope, null, new f(firstState, secondState, null, 17), 3);
                    return Unit.INSTANCE;
                }
                case 13: {
                    l4 target = (l4) first;
                    ln2 state = (ln2) second;
                    cw1 provider = (cw1) third;
                    // A null target skips the adjustment; otherwise state.a receives c(target)
                    // minus t.
                    if (target != null) {
                        state.a(state.c(target) - state.t);
                    }
                    // The b of the last leading entry becomes the key sent to the provider; with
                    // no leading entries the key is null.
                    List leading = c6.l(state, null, state.t, null);
                    ev last = (ev) CollectionsKt.lastOrNull(leading);
                    Integer lastKey;
                    if (last != null) {
                        lastKey = last.b;
                    } else {
                        lastKey = null;
                    }
                    List trailing = provider.d(lastKey);
                    // With a key and a non-empty trailing list, the first trailing entry is
                    // rebuilt from its a plus the key, and the remaining entries follow unchanged.
                    if (lastKey != null && !trailing.isEmpty()) {
                        ev head = (ev) CollectionsKt.first(trailing);
                        List rest = CollectionsKt.drop(trailing, 1);
                        trailing = CollectionsKt.plus(CollectionsKt.listOf(new ev(head.a, null, lastKey)), rest);
                    }
                    // The result holds the leading entries followed by the trailing ones.
                    return new cv(CollectionsKt.plus(leading, trailing));
                }
                case 14: {
                    // PlaybackProgressUpdater's task: the player's position of the item becomes the
                    // playback progress.
                    PlaybackProgressState state = (PlaybackProgressState) second;
                    state.setPlaybackProgress(((QqMusicHandler) first).playbackPosition((PlaybackItem) third));
                    return Unit.INSTANCE;
                }
                default: {
                    // Covers kind values above 14 and all negative values.
                    Callback callback = (Callback) first;
                    fo1 holder = (fo1) second;
                    MutableState state = (MutableState) third;
                    callback.invoke(holder.a);
                    state.setValue(null);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // rethrow always throws by itself; the throw keyword here only ends the statement for
            // the compiler's flow checks.
            throw rethrow(th);
        }
    }

    /**
     * Fixes kind at 14, the playback-progress branch.
     */
    public BackgroundTask(QqMusicHandler handler, PlaybackProgressState state, PlaybackItem item) {
        this(handler, state, item, 14);
    }

    public BackgroundTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked throwable passes out
     * through the unchecked cast without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
