// Stand-in for androidx.compose.runtime.Composer (ComposerImpl), plain and without the Compose
// compiler plugin. Every pass runs every composable in full (getSkipping() is always false).
// Remembered values live in groups matched by position: the path of group keys and their order, so
// they survive the next pass; a group that a pass no longer reaches is forgotten and its
// RememberObservers (effects) are told. The nodes that layouts open form the tree that
// ComposeHost prints and presses.
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.node.LayoutNode;

public abstract class Composer {
    /** The marker a slot holds before anything is remembered in it (Composer.Empty). */
    public static final Object Empty = J0.l_2.a;

    /** Key of the groups that nodes (layouts, texts) open. */
    static final int NODE_KEY = 125;

    static final class Group {
        final Object key;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        Object node;

        Group(Object key) {
            this.key = key;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final boolean isNode;
        final int keyHash;
        final ArrayList<Group> old;
        final ArrayList<Group> fresh = new ArrayList<>();
        int slot;
        int lastRead = -1;
        boolean nodeAttached;

        Frame(Group group, boolean inserting, boolean isNode, int keyHash) {
            this.group = group;
            this.inserting = inserting;
            this.isNode = isNode;
            this.keyHash = keyHash;
            this.old = inserting ? new ArrayList<>() : new ArrayList<>(group.children);
        }
    }

    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<LayoutNode> nodes = new ArrayList<>();
    private Group root = new Group(0);
    private boolean firstPass = true;
    private LayoutNode rootNode = new LayoutNode("root");
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private final ArrayList<Object> sideEffects = new ArrayList<>();
    CompositionLocalMapImpl locals = CompositionLocalMapImpl.EMPTY;
    /** The composition this composer works for (its scope, its host). */
    final Composition composition;

    protected Composer(Composition composition) {
        this.composition = composition;
    }

    // ----- the one composer that is composing now (the Kotlin face has no composer parameter)

    private static Composer current;

    public static Composer getCurrent() {
        Composer c = current;
        if (c == null) {
            throw new IllegalStateException("Composable called outside a composition");
        }
        return c;
    }

    public static Composer currentOrNull() {
        return current;
    }

    // ----- passes

    /** Runs one full pass of content: the Java face's (composer, changed) function or a Kotlin Function0. */
    final void runPass(Object content) {
        Composer previous = current;
        current = this;
        frames.clear();
        nodes.clear();
        remembering.clear();
        forgetting.clear();
        sideEffects.clear();
        rootNode.children.clear();
        nodes.add(rootNode);
        frames.add(new Frame(root, firstPass, false, 0));
        syncFields();
        boolean done = false;
        try {
            invokeContent(content, this);
            while (frames.size() > 1) {
                // A composable that threw or returned early leaves groups open: close them here.
                endGroup();
            }
            closeFrame(frames.remove(0));
            firstPass = false;
            done = true;
        } finally {
            current = previous;
            frames.clear();
            if (!done) {
                // Nothing that the broken pass remembered is kept alive half-built.
                remembering.clear();
            }
        }
        applyChanges();
    }

    /** Forgets everything: the composition is disposed. */
    final void disposeAll() {
        collectObservers(root, forgetting);
        root = new Group(0);
        firstPass = true;
        rootNode.children.clear();
        applyChanges();
    }

    private void applyChanges() {
        ArrayList<RememberObserver> gone = new ArrayList<>(forgetting);
        ArrayList<RememberObserver> added = new ArrayList<>(remembering);
        ArrayList<Object> effects = new ArrayList<>(sideEffects);
        forgetting.clear();
        remembering.clear();
        sideEffects.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        for (RememberObserver o : added) {
            o.onRemembered();
        }
        for (Object e : effects) {
            ((kotlin.jvm.functions.Function0<?>) e).invoke();
        }
    }

    static void invokeContent(Object content, Composer composer) {
        if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2<Object, Object, ?>) content).invoke(composer, 0);
        } else if (content instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) content).invoke();
        } else if (content != null) {
            throw new IllegalArgumentException("Not a composable: " + content);
        }
    }

    public final LayoutNode getRootNode() {
        return rootNode;
    }

    // ----- groups

    private Frame top() {
        if (frames.isEmpty()) {
            throw new IllegalStateException("No group is open: the composer is used outside a pass");
        }
        return frames.get(frames.size() - 1);
    }

    private static boolean keyEquals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    final void startGroup(Object key, boolean isNode) {
        Frame parent = top();
        Group g = null;
        boolean inserting = parent.inserting;
        if (!inserting) {
            for (int i = 0; i < parent.old.size(); i++) {
                if (keyEquals(parent.old.get(i).key, key)) {
                    g = parent.old.remove(i);
                    break;
                }
            }
        }
        if (g == null) {
            g = new Group(key);
            inserting = true;
        }
        parent.fresh.add(g);
        int hash = Integer.rotateLeft(parent.keyHash, 3) ^ (key == null ? 0 : key.hashCode());
        frames.add(new Frame(g, inserting, isNode, hash));
        syncFields();
    }

    public final void endGroup() {
        if (frames.size() <= 1) {
            throw new IllegalStateException("end() without a matching start");
        }
        Frame f = frames.remove(frames.size() - 1);
        if (f.isNode && f.nodeAttached) {
            nodes.remove(nodes.size() - 1);
        }
        closeFrame(f);
        syncFields();
    }

    private void closeFrame(Frame f) {
        for (Group gone : f.old) {
            collectObservers(gone, forgetting);
        }
        f.group.children = f.fresh;
    }

    private static void collectObservers(Group g, List<RememberObserver> out) {
        for (Object v : g.slots) {
            if (v instanceof RememberObserver) {
                out.add((RememberObserver) v);
            }
        }
        for (Group c : g.children) {
            collectObservers(c, out);
        }
    }

    /** Keeps the field faces (inserting, compoundKeyHash, and their short names) in step. */
    protected void syncFields() {
    }

    public final boolean getInserting() {
        return !frames.isEmpty() && top().inserting;
    }

    public final int getCompoundKeyHash() {
        return frames.isEmpty() ? 0 : top().keyHash;
    }

    public final boolean getSkipping() {
        return false;
    }

    public final boolean getDefaultsInvalid() {
        return true;
    }

    public final void startReplaceGroup(int key) {
        startGroup(key, false);
    }

    public final void endReplaceGroup() {
        endGroup();
    }

    public final void startReplaceableGroup(int key) {
        startGroup(key, false);
    }

    public final void endReplaceableGroup() {
        endGroup();
    }

    /** endReplaceableGroup under the shape of end(isNode). */
    public final void endReplaceableGroup(boolean isNode) {
        endGroup();
    }

    /** endGroup under the shape of end(isNode). */
    public final void endGroup(boolean isNode) {
        endGroup();
    }

    public final void startMovableGroup(int key, Object dataKey) {
        startGroup(new MovableKey(key, dataKey), false);
    }

    public final void endMovableGroup() {
        endGroup();
    }

    public final void startGroup(int key) {
        startGroup(key, false);
    }

    public final Composer startRestartGroup(int key) {
        startGroup(key, false);
        return this;
    }

    /** Every pass reruns the root, so no scope ever restarts alone: there is none to update. */
    public final J0.s0_2 endRestartGroup() {
        endGroup();
        return null;
    }

    public final void startDefaults() {
        startGroup(-127, false);
    }

    public final void endDefaults() {
        endGroup();
    }

    public final void skipToGroupEnd() {
        // Nothing is skipped: the caller only reaches here when a pass asks to skip, which none does.
    }

    public final void skipCurrentGroup() {
    }

    /** end(isNode): ends a node (true) or a group (false). */
    public final void end(boolean isNode) {
        endGroup();
    }

    private static final class MovableKey {
        final int key;
        final Object data;

        MovableKey(int key, Object data) {
            this.key = key;
            this.data = data;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof MovableKey && ((MovableKey) o).key == key && keyEquals(((MovableKey) o).data, data);
        }

        @Override
        public int hashCode() {
            return key * 31 + (data == null ? 0 : data.hashCode());
        }
    }

    // ----- nodes

    public final void startReusableNode() {
        startGroup(NODE_KEY, true);
    }

    public final void startNode() {
        startGroup(NODE_KEY, true);
    }

    public final void endNode() {
        endGroup();
    }

    public final <T> void createNode(kotlin.jvm.functions.Function0<? extends T> factory) {
        Object made = factory.invoke();
        LayoutNode node = made instanceof LayoutNode ? (LayoutNode) made : new LayoutNode("node");
        top().group.node = node;
        attachNode(node);
    }

    public final void useNode() {
        Frame f = top();
        if (!(f.group.node instanceof LayoutNode)) {
            f.group.node = new LayoutNode("node");
        }
        attachNode((LayoutNode) f.group.node);
    }

    private void attachNode(LayoutNode node) {
        Frame f = top();
        node.children.clear();
        nodes.get(nodes.size() - 1).children.add(node);
        nodes.add(node);
        f.nodeAttached = true;
    }

    /**
     * Opens a node group keyed by key and the node it keeps from pass to pass (made by kind when
     * new), and makes it the current node. Close it with endNode().
     */
    public final LayoutNode enterNode(Object key, String kind) {
        startGroup(key, true);
        Frame f = top();
        if (!(f.group.node instanceof LayoutNode)) {
            f.group.node = new LayoutNode(kind);
        }
        LayoutNode node = (LayoutNode) f.group.node;
        attachNode(node);
        return node;
    }

    /** The node that the innermost open node group holds (the root when none is open). */
    public final LayoutNode currentNode() {
        return nodes.isEmpty() ? rootNode : nodes.get(nodes.size() - 1);
    }

    /** Adds a leaf (a text, an image, a control's record) to the current node, in the order shown. */
    public final void addLeaf(LayoutNode leaf) {
        currentNode().children.add(leaf);
    }

    /** Applies a node setter (Updater.set's block) to the current node. */
    @SuppressWarnings("unchecked")
    public final <V, T> void apply(V value, kotlin.jvm.functions.Function2<T, V, kotlin.Unit> block) {
        ((kotlin.jvm.functions.Function2<Object, Object, ?>) block).invoke(currentNode(), value);
    }

    // ----- slots

    public final Object rememberedValue() {
        Frame f = top();
        if (f.inserting || f.slot >= f.group.slots.size()) {
            f.lastRead = -1;
            return Empty;
        }
        f.lastRead = f.slot;
        return f.group.slots.get(f.slot++);
    }

    public final void updateRememberedValue(Object value) {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        if (f.lastRead >= 0) {
            Object old = slots.set(f.lastRead, value);
            if (old != value && old instanceof RememberObserver) {
                forgetting.add((RememberObserver) old);
            }
            f.lastRead = -1;
        } else {
            if (f.slot < slots.size()) {
                // A slot the old pass had, overwritten from the inserting side: forget what was there.
                Object old = slots.set(f.slot, value);
                if (old != value && old instanceof RememberObserver) {
                    forgetting.add((RememberObserver) old);
                }
            } else {
                slots.add(value);
            }
            f.slot++;
        }
        if (value instanceof RememberObserver) {
            remembering.add((RememberObserver) value);
        }
    }

    /** Reads the next slot, stores value there and says whether it differs (by equals). */
    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == Empty || !keyEquals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    /** Like changed, by identity. */
    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changed(double value) {
        return changed((Object) value);
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changed(char value) {
        return changed((Object) value);
    }

    public final boolean changedInt(int value) {
        return changed((Object) value);
    }

    public final boolean changedLong(long value) {
        return changed((Object) value);
    }

    public final boolean changedFloat(float value) {
        return changed((Object) value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    /** Runs effect after this pass is applied (SideEffect). */
    public final void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> effect) {
        sideEffects.add(effect);
    }

    // ----- composition locals

    public final CompositionLocalMapImpl getCurrentCompositionLocalMap() {
        return locals;
    }

    @SuppressWarnings("unchecked")
    public final <T> T consume(CompositionLocal<T> key) {
        return (T) locals.read(key);
    }

    /** Runs content with values provided over the current locals (CompositionLocalProvider). */
    public final void provide(ProvidedValue<?>[] values, Runnable content) {
        CompositionLocalMapImpl saved = locals;
        locals = saved.plus(values);
        try {
            content.run();
        } finally {
            locals = saved;
        }
    }

    public final Composition getComposition() {
        return composition;
    }

    public final RecomposeScope getRecomposeScope() {
        return composition;
    }

    public final CompositionContext buildContext() {
        return composition;
    }
}
