package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for Compose's runtime Composer (ComposerImpl).
 *
 * It runs composable bodies every time (shouldExecute answers true), keeps a tree of groups, each with its
 * remembered slots (Composer.Empty = ComposerCompanion.EMPTY the first time) and at most one layout node. A
 * group started at a position whose group has another key is a new group; what a group no longer reaches is
 * forgotten at its end. Restart groups (startRestartGroup/endRestartGroup) own a RecomposeScopeImpl; state
 * reads record the scope running, a write invalidates it, and recompose() runs each invalid scope's update
 * block in place.
 */
public class Composer {
    /** Called after a pass that changed something, to apply it (the AndroidComposeView draws). */
    public interface Host {
        void schedule();
    }

    /** A remembered value told when the composition forgets it (RememberObserver.onForgotten). */
    public interface RememberObserver {
        void onForgotten();
    }

    static final int NODE_KEY = 125;

    static final class Group {
        final int key;
        final Group parent;
        final ArrayList<Group> children = new ArrayList<>();
        final ArrayList<Object> slots = new ArrayList<>();
        LayoutNode node;
        RecomposeScopeImpl scope;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final long keyHash;
        int child;
        int slot;
        boolean skip;

        Frame(Group group, int child, boolean inserting, long keyHash) {
            this.group = group;
            this.child = child;
            this.inserting = inserting;
            this.keyHash = keyHash;
        }
    }

    /** The composer running a body on the main thread, so that state reads find their scope. */
    private static Composer composing;

    /** inserting: the current group was created in this pass. */
    public boolean inserting;
    /** The compound key hash of the current group. */
    public long compositeKeyHash;

    /** Movable content (BackgroundTask case 2): the change list writer, the slot reader, the provider stacks. */
    public ComposerChangeListWriter changeListWriter = new ComposerChangeListWriter();
    public TableReader reader = new TableReader();
    public int[] nodeCountOverrides;
    public mo1 providerUpdates;

    final Group root = new Group(0, null);
    final RecomposeScopeImpl rootScope = new RecomposeScopeImpl(this, root);
    final PersistentCompositionLocalMap locals;
    final CoroutineScope scope;
    final Host host;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<RecomposeScopeImpl> scopes = new ArrayList<>();
    private final LinkedHashSet<RecomposeScopeImpl> invalid = new LinkedHashSet<>();
    private final ArrayList<Runnable> applied = new ArrayList<>();
    private BiFunction content;

    public Composer(PersistentCompositionLocalMap locals, CoroutineScope scope, Host host) {
        this.locals = locals;
        this.scope = scope;
        this.host = host;
    }

    static RecomposeScopeImpl readingScope() {
        Composer composer = composing;
        if (composer == null || composer.scopes.isEmpty()) {
            return null;
        }
        return composer.scopes.get(composer.scopes.size() - 1);
    }

    // The composition: the first pass and the passes that recompose invalid scopes.

    /** Composes content from the root. */
    public void setContent(BiFunction content) {
        this.content = content;
        rootScope.block = content;
        synchronized (this) {
            invalid.clear();
        }
        composeRoot();
    }

    private void composeRoot() {
        frames.clear();
        scopes.clear();
        frames.add(new Frame(root, 0, false, 0));
        scopes.add(rootScope);
        runBody(rootScope, 0);
        endGroup();
        scopes.clear();
        applyChanges();
    }

    private void runBody(RecomposeScopeImpl restart, int changed) {
        Composer previous = composing;
        composing = this;
        try {
            restart.block.invoke(this, changed);
        } finally {
            composing = previous;
        }
    }

    synchronized void invalidate(RecomposeScopeImpl restart) {
        boolean first = invalid.isEmpty();
        invalid.add(restart);
        if (first) {
            host.schedule();
        }
    }

    /** Runs the update block of every invalid scope (outermost first); answers whether anything ran. */
    public boolean recompose() {
        boolean ran = false;
        for (int pass = 0; pass < 10; pass++) {
            ArrayList<RecomposeScopeImpl> pending;
            synchronized (this) {
                pending = new ArrayList<>(invalid);
                invalid.clear();
            }
            if (pending.isEmpty()) {
                break;
            }
            ran = true;
            if (pending.contains(rootScope)) {
                composeRoot();
                continue;
            }
            pending.sort((a, b) -> depth(a.group) - depth(b.group));
            for (RecomposeScopeImpl restart : pending) {
                if (!restart.disposed && attached(restart.group)) {
                    rerun(restart);
                }
            }
            applyChanges();
        }
        return ran;
    }

    private static int depth(Group group) {
        int depth = 0;
        for (Group g = group; g != null; g = g.parent) {
            depth++;
        }
        return depth;
    }

    private boolean attached(Group group) {
        for (Group g = group; g.parent != null; g = g.parent) {
            if (!g.parent.children.contains(g)) {
                return false;
            }
        }
        return true;
    }

    private void rerun(RecomposeScopeImpl restart) {
        Group group = restart.group;
        while (restart.block == null) {
            // A restart group whose caller kept no update block is recomposed through the nearest outer one.
            group = group.parent;
            if (group == root) {
                restart = rootScope;
                break;
            }
            if (group.scope != null) {
                restart = group.scope;
            }
        }
        if (restart == rootScope) {
            composeRoot();
            return;
        }
        Group parent = group.parent;
        frames.clear();
        scopes.clear();
        frames.add(new Frame(parent, parent.children.indexOf(group), false, group.hashCode()));
        runBody(restart, 1);
        frames.clear();
    }

    private void applyChanges() {
        ArrayList<Runnable> toRun = new ArrayList<>(applied);
        applied.clear();
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    /** Runs after the current pass has been applied (the effects start there). */
    void afterApply(Runnable runnable) {
        applied.add(runnable);
    }

    // Groups.

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private Group openGroup(int key) {
        Frame frame = top();
        ArrayList<Group> children = frame.group.children;
        Group group = frame.child < children.size() ? children.get(frame.child) : null;
        boolean inserting = frame.inserting;
        if (group == null || group.key != key) {
            group = new Group(key, frame.group);
            children.add(frame.child, group);
            inserting = true;
        }
        frame.child++;
        Frame next = new Frame(group, 0, inserting, Long.rotateLeft(frame.keyHash, 3) ^ key);
        frames.add(next);
        position(inserting, next.keyHash);
        return group;
    }

    private void endGroup() {
        Frame frame = frames.remove(frames.size() - 1);
        if (!frame.skip) {
            ArrayList<Group> children = frame.group.children;
            while (children.size() > frame.child) {
                forget(children.remove(children.size() - 1));
            }
        }
        if (!frames.isEmpty()) {
            position(top().inserting, top().keyHash);
        }
    }

    private void position(boolean inserting, long keyHash) {
        this.inserting = inserting;
        compositeKeyHash = keyHash;
    }

    private void forget(Group group) {
        if (group.scope != null) {
            group.scope.disposed = true;
        }
        for (Object slot : group.slots) {
            if (slot instanceof RememberObserver) {
                ((RememberObserver) slot).onForgotten();
            }
        }
        for (Group child : group.children) {
            forget(child);
        }
    }

    /** startRestartGroup. */
    public Composer startRestartGroup(int key) {
        Group group = openGroup(key);
        if (group.scope == null) {
            group.scope = new RecomposeScopeImpl(this, group);
        }
        scopes.add(group.scope);
        return this;
    }

    /** endRestartGroup: the scope whose update block recomposes this group. */
    public RecomposeScopeImpl endRestartGroup() {
        RecomposeScopeImpl restart = scopes.remove(scopes.size() - 1);
        endGroup();
        return restart;
    }

    /** shouldExecute(flags, parametersChanged): bodies always run here. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return true;
    }

    /** skipToGroupEnd: keeps what the group holds. */
    public void skipToGroupEnd() {
        top().skip = true;
    }

    /** startReplaceGroup. */
    public void startReplaceGroup(int key) {
        openGroup(key);
    }

    /** endGroup, or endNode when node is true. */
    public void end(boolean node) {
        endGroup();
    }

    /** startReusableNode: the node group; inserting tells whether its node must be created. */
    public void startReusableNode() {
        openGroup(NODE_KEY);
    }

    /** createNode. */
    public void createNode(Supplier constructor) {
        top().group.node = (LayoutNode) constructor.invoke();
    }

    /** useNode. */
    public void useNode() {
    }

    /** invokeMovableContentLambda: composes the content here. */
    public void invokeMovableContentLambda(Object content, Object parameter) {
        if (content != null) {
            ((BiFunction) content).invoke(this, parameter);
        }
    }

    /** The node of the innermost node group open. */
    public LayoutNode currentNode() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            if (frames.get(i).group.node != null) {
                return frames.get(i).group.node;
            }
        }
        return null;
    }

    /** Starts a node group for a leaf or container of the given kind; the caller ends it with end(true). */
    public LayoutNode startNode(String kind, Modifier modifier) {
        return startNode(kind, modifier, LayoutNode::new);
    }

    /** The same, the node made by constructor the first time (an AndroidView's by LayoutNodeCreator). */
    public LayoutNode startNode(String kind, Modifier modifier, Supplier constructor) {
        openGroup(kind.hashCode());
        Group group = top().group;
        if (group.node == null) {
            group.node = (LayoutNode) constructor.invoke();
        }
        group.node.kind = kind;
        group.node.modifier = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        return group.node;
    }

    // Slots.

    /** rememberedValue: the next slot of the current group, ComposerCompanion.EMPTY when it holds nothing yet. */
    public Object rememberedValue() {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        Object value = frame.slot < slots.size() ? slots.get(frame.slot) : ComposerCompanion.EMPTY;
        frame.slot++;
        return value;
    }

    /** updateRememberedValue: stores value in the slot that rememberedValue() last read. */
    public void updateRememberedValue(Object value) {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        int index = Math.max(frame.slot - 1, 0);
        while (slots.size() <= index) {
            slots.add(ComposerCompanion.EMPTY);
        }
        Object old = slots.set(index, value);
        if (old != value && old instanceof RememberObserver) {
            ((RememberObserver) old).onForgotten();
        }
    }

    /** changed(value), by equality. */
    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous != ComposerCompanion.EMPTY && Objects.equals(previous, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    /** changed(Boolean). */
    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    /** changed(Int). */
    public boolean changed(int value) {
        return changed((Object) value);
    }

    /** changedInstance(value), by identity. */
    public boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    // Locals.

    /** currentCompositionLocalMap. */
    public PersistentCompositionLocalMap currentCompositionLocalMap() {
        return locals;
    }

    /** consume(local): the value provided, else the local's default. */
    public Object consume(Object local) {
        if (!locals.values.containsKey(local) && local instanceof CompositionLocal) {
            return ((CompositionLocal) local).defaultValue();
        }
        return locals.values.get(local);
    }

    /** Nodes at the top of the composition, each with its children filled in. */
    public ArrayList<LayoutNode> rootNodes() {
        ArrayList<LayoutNode> nodes = new ArrayList<>();
        collect(root, nodes);
        return nodes;
    }

    private static void collect(Group group, ArrayList<LayoutNode> out) {
        for (Group child : group.children) {
            if (child.node != null) {
                out.add(child.node);
                child.node.children.clear();
                collect(child, child.node.children);
            } else {
                collect(child, out);
            }
        }
    }

    /** Disposes the composition: every remembered value is forgotten (effects end, BackHandlers leave). */
    public void dispose() {
        forget(root);
        root.children.clear();
    }

    /**
     * A BackHandler's registration, remembered in its group: a callback on the hosting activity's back dispatcher
     * (as Compose's LocalOnBackPressedDispatcherOwner), so the last one registered (a dialog over its screen) is
     * reached first, by a Back key or by the activity's onBackPressed.
     */
    static final class BackEntry extends ListEntry implements RememberObserver {
        Supplier onBack;

        BackEntry(Composer composer) {
            super(true);
            android.content.Context context = ((android.view.View) composer.host).getContext();
            if (context instanceof HostActivity) {
                ((HostActivity) context).getOnBackPressedDispatcher().addCallback((HostActivity) context, this);
            }
        }

        @Override
        public void handleOnBackPressed() {
            onBack.invoke();
        }

        @Override
        public void onForgotten() {
            remove();
        }
    }
}
