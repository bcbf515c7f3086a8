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

/**
 * 按 kind 分派执行的无参回调
 */
public final class BackgroundTask implements Supplier {
    /**
     * kind selects the branch in b(). The three objects are cast to types specific to that branch,
     * so a mismatched kind throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * This constructor always builds kind 2.
     */
    public BackgroundTask(Composer composer, ChangeList newProvider, TableReader newHolder, MovableContentStateReference token) {
        this.kind = 2;
        this.first = composer;
        this.second = newProvider;
        this.third = newHolder;
    }

    @Override
    public final Object invoke() {
        // Every Throwable, checked ones included, is rethrown unchanged through rethrow.
        try {
            Object output = null;
            switch (kind) {
                case 0: {
                    ag toFilter = (ag) first;
                    bg condition = (bg) second;
                    m82 slotWriter = (m82) third;
                    toFilter.a();
                    AtomicInteger counter = condition.m;
                    int slotIndex = slotWriter.k;
                    // 高位 4 位与 slotIndex 相同时计数减一
                    while (true) {
                        int oldCount;
                        int newCount;
                        int location;
                        // Bits 27–30 hold the location. For slotIndex 2, the value 0x10000005
                        // becomes 0x10000004, while a value with location 3 is left as it is.
                        oldCount = counter.get();
                        location = oldCount >>> 27 & 0xF;
                        if (location != slotIndex) {
                            newCount = oldCount;
                        } else {
                            newCount = oldCount - 1;
                        }
                        // If another thread changed the counter since get, the CAS fails and the
                        // loop recomputes from the fresh value. When the location differs, the
                        // same value is written back and the loop exits.
                        if (counter.compareAndSet(oldCount, newCount)) {
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    pj newNode = (pj) first;
                    ns1 startPoint = (ns1) second;
                    i5 manager = (i5) third;
                    g82 from = pj.w0(newNode, startPoint, manager);
                    if (from != null) {
                        cy owner = newNode.y;
                        // A zero E is taken as parents not yet placed.
                        if (ay0.a(owner.E, 0L)) {
                            qw0.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        long bounds = owner.z0(from, owner.E, 0L);
                        // 翻转两个分量的符号位，即把偏移取反
                        output = from.e(bounds ^ 0x8000000080000000L);
                    }
                    return output;
                }
                case 2: {
                    Composer currentComposer = (Composer) first;
                    ChangeList newProvider = (ChangeList) second;
                    TableReader reader = (TableReader) third;
                    // Provider, G, o, v and e are swapped for the call and restored in finally
                    // blocks, innermost first. The composer is restored even when H throws.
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
                    on1 handler = dispatcher.b;
                    List items = provider.a();
                    return handler.n(request.h.d, items);
                }
                case 4: {
                    cy container = (cy) first;
                    x33 result = (x33) second;
                    sj spec = (sj) third;
                    ij queue = container.C;
                    // Pops requests from the tail while their bounds are null or pass cy.x0. It
                    // stops at the first request that fails, leaving it and all earlier ones
                    // queued.
                    while (true) {
                        kp1 pending = queue.a;
                        int size = pending.m;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            c72.e("MutableVector is empty.");
                            return null;
                        }
                        size--;
                        g82 bounds = (g82) ((yx) pending.k[size]).a.invoke();
                        if (bounds == null ? false : !cy.x0(container, bounds, 0L, 0L, 3)) {
                            break;
                        }
                        kp1 current = queue.a;
                        ((yx) current.k(current.m - 1)).b.resumeWith(Unit.INSTANCE);
                    }
                    // D is cleared only once B's bounds pass the same check.
                    if (container.D) {
                        g82 bounds = (g82) container.B.invoke();
                        if (bounds != null && cy.x0(container, bounds, 0L, 0L, 3)) {
                            container.D = false;
                        }
                    }
                    // Written only after the queue has been drained as far as it can be.
                    result.e = container.w0(spec, 0L);
                    return Unit.INSTANCE;
                }
                case 5: {
                    Iterable files = (List) first;
                    zr2 selectedPaths = (fp1) second;
                    fp1 selectedFiles = (fp1) third;
                    // Keeps list order and duplicates. A file is kept when its absolute path is in
                    // the selected set.
                    ArrayList selected = new ArrayList<>();
                    for (Object item : files) {
                        File file = (File) item;
                        if (((Set) selectedPaths.getValue()).contains(file.getAbsolutePath())) {
                            selected.add(item);
                        }
                    }
                    selectedFiles.setValue(selected);
                    return Unit.INSTANCE;
                }
                case 6: {
                    zr2 filesState = (fp1) first;
                    fp1 flagState = (fp1) second;
                    fp1 counterState = (fp1) third;
                    // A failed delete, whether it returns false or throws, is ignored. The flag is
                    // cleared and the counter increased regardless.
                    for (File file : (List<File>) filesState.getValue()) {
                        try {
                            file.delete();
                        } catch (Throwable ignored) {
                        }
                    }
                    flagState.setValue(Boolean.FALSE);
                    counterState.setValue(((Number) counterState.getValue()).intValue() + 1);
                    return Unit.INSTANCE;
                }
                case 7: {
                    JsEngine engine = (JsEngine) first;
                    String name = (String) second;
                    Object[] args = (Object[]) third;
                    JSObject global = engine.globalObject;
                    // An unset global object throws. A missing or non-function name only logs a
                    // warning and yields null.
                    if (global == null) {
                        throw new JsEngineException("JavaScript\u5f15\u64ce\u672a\u521d\u59cb\u5316", null);
                    }
                    JSFunction jsFunction = global.getJSFunction(name);
                    if (jsFunction == null) {
                        Log.w("LX-JSEngine",
                                "\u51fd\u6570 '" + name + "' \u4e0d\u5b58\u5728\u6216\u4e0d\u662f\u51fd\u6570");
                    } else {
                        // The call receives a copy of args, so changes to that copy don't reach
                        // the caller's array.
                        output = jsFunction.call(Arrays.copyOf(args, args.length));
                    }
                    return output;
                }
                case 8: {
                    v50 lazyValue = (v50) first;
                    z71 owner = (z71) second;
                    b61 scope = (b61) third;
                    ItemHolder value = (ItemHolder) lazyValue.getValue();
                    zl0 wrapper = new zl0((vx0) owner.e.f.getValue(), value);
                    return new r71(owner, value, scope, wrapper);
                }
                case 9: {
                    Callback callback = (Callback) first;
                    cn item = (cn) second;
                    fp1 state = (fp1) third;
                    // The callback runs before the state is cleared to null.
                    callback.invoke(item);
                    state.setValue(null);
                    return Unit.INSTANCE;
                }
                case 10: {
                    BiFunction callback = (BiFunction) first;
                    zr2 checkedState = (fp1) second;
                    zr2 textState = (fp1) third;
                    Boolean checked = (Boolean) checkedState.getValue();
                    callback.invoke(checked, (String) textState.getValue());
                    return Unit.INSTANCE;
                }
                case 11: {
                    Callback callback = (Callback) first;
                    fl source = (fl) second;
                    rn1 extra = (rn1) third;
                    // Source fields are passed in the order a, b, e, c, d.
                    callback.invoke(new p22(source.a, source.b, source.e, source.c, source.d, extra, null));
                    return Unit.INSTANCE;
                }
                case 12: {
                    CoroutineScope scope = (CoroutineScope) first;
                    fp1 firstState = (fp1) second;
                    fp1 secondState = (fp1) third;
                    th1.E0(scope, null, new f(firstState, secondState, null, 17), 3);
                    return Unit.INSTANCE;
                }
                case 13: {
                    l4 target = (l4) first;
                    ln2 state = (ln2) second;
                    cw1 provider = (cw1) third;
                    // A null target skips the adjustment. Otherwise the state is moved by the
                    // target's position minus t.
                    if (target != null) {
                        state.a(state.c(target) - state.t);
                    }
                    List leading = c6.l(state, null, state.t, null);
                    ev last = (ev) rr.r0(leading);
                    Integer lastKey;
                    if (last != null) {
                        lastKey = last.b;
                    } else {
                        lastKey = null;
                    }
                    List trailing = provider.d(lastKey);
                    // Only when leading has a last key and trailing is non-empty: the first
                    // trailing entry is rebuilt with its id and lastKey in the third slot.
                    if (lastKey != null && !trailing.isEmpty()) {
                        ev head = (ev) rr.j0(trailing);
                        List rest = rr.i0(trailing, 1);
                        trailing = rr.u0(wl.F(new ev(head.a, null, lastKey)), rest);
                    }
                    // The result is the leading list followed by the trailing list.
                    return new cv(rr.u0(leading, trailing));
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
                    fp1 state = (fp1) third;
                    callback.invoke(holder.a);
                    state.setValue(null);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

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
     * The unchecked cast lets a checked Throwable leave b() without being declared. The return
     * type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
