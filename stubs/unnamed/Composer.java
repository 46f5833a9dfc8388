// Compose stand-in: androidx.compose.runtime.Composer; a real composition over a tree of groups (no drawing).
package unnamed;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.EmptyCoroutineContext;

public class Composer implements ComposerState {
    /** Composer.Empty: what rememberedValue returns for a slot never written. */
    public static final EmptySlot EMPTY = new EmptySlot();
    /** The composer whose pass is running on this thread, for state reads. */
    static final ThreadLocal<Composer> current = new ThreadLocal<>();

    /** One group: key, positional slots, child groups, and the node of a node group. */
    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Group parent;
        ScreenNode node;
        ScopeUpdate scope;
        long hash;
        LocalValueMap locals;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    static final class Frame {
        final Group group;
        final boolean inserting;
        int child;
        int slot;
        boolean skipped;
        boolean providersInvalid;
        LocalValueMap locals;

        Frame(Group group, boolean inserting) {
            this.group = group;
            this.inserting = inserting;
        }
    }

    /** Slot-table reader position (read by inlined endReusableGroup code). */
    public static final class Reader {
        public int parent = -1;
    }

    public boolean inserting;
    public long compoundKeyHash;
    /** reusing / reusingGroup / reader of the real composer; reuse is never entered here. */
    public boolean reusing;
    public int reusingGroup = -1;
    public final Reader reader = new Reader();

    final ComposeHostView host;
    final Group rootGroup = new Group(0, null);
    final ArrayList<Frame> stack = new ArrayList<>();
    Frame frame;
    final ArrayList<ScopeUpdate> scopes = new ArrayList<>();
    final ArrayList<ScopeUpdate> invalid = new ArrayList<>();
    final ArrayList<Restartable> toStart = new ArrayList<>();
    final ArrayList<Restartable> toCancel = new ArrayList<>();
    final CoroutineScope scope;
    final CompositionImpl composition = new CompositionImpl(this);

    Composer(ComposeHostView host, ScreenNode root, CoroutineScope scope) {
        this.host = host;
        this.scope = scope;
        rootGroup.node = root;
        rootGroup.locals = new LocalValueMap(new java.util.HashMap<>());
    }

    // ---- passes ----

    /** The first pass: runs content at the root. */
    final void composeRoot(Function2 content) {
        begin(rootGroup, 0, rootGroup.children.isEmpty());
        try {
            rootContent(content);
        } finally {
            finish();
        }
    }

    /** The root content runs in a restart group of its own, as setContent's lambda does: a state it reads recomposes it. */
    private void rootContent(Function2 content) {
        startRestartGroup(0);
        content.invoke(this, 1);
        ScopeUpdate s = endRestartGroup();
        if (s != null) s.updateBlock = (c, f) -> {
            rootContent(content);
            return Unit.INSTANCE;
        };
    }

    /** Recomposes every invalid scope, outer ones first, until none is left. */
    final void recomposeInvalid() {
        while (!invalid.isEmpty()) {
            ScopeUpdate best = null;
            for (ScopeUpdate s : invalid) {
                if (best == null || depth(s.group) < depth(best.group)) best = s;
            }
            invalid.remove(best);
            Group g = best.group;
            Function2 block = best.block();
            if (best.disposed || !best.invalid || block == null || g.parent == null) continue;
            begin(g.parent, g.parent.children.indexOf(g), false);
            compoundKeyHash = g.hash;
            frame.locals = g.locals;
            try {
                block.invoke(this, 1);
            } finally {
                finish();
            }
        }
    }

    private static int depth(Group g) {
        int d = 0;
        for (; g != null; g = g.parent) d++;
        return d;
    }

    private void begin(Group g, int child, boolean ins) {
        current.set(this);
        frame = new Frame(g, ins);
        frame.child = child;
        frame.slot = g.slots.size();
        frame.locals = g.locals;
        stack.add(frame);
        inserting = ins;
    }

    private void finish() {
        stack.clear();
        scopes.clear();
        frame = null;
        inserting = false;
        current.remove();
        // Node children are rebuilt from the groups after every pass; Compose instead applies
        // recorded node changes through an Applier.
        rebuild(rootGroup, rootGroup.node);
        ArrayList<Restartable> cancel = new ArrayList<>(toCancel);
        ArrayList<Restartable> start = new ArrayList<>(toStart);
        toCancel.clear();
        toStart.clear();
        for (Restartable r : cancel) r.cancel();
        for (Restartable r : start) r.start();
    }

    /** Sets each node's children to the nodes of its groups, in group order. */
    private static void rebuild(Group g, ScreenNode into) {
        if (g.node != null) {
            g.node.children.clear();
            into = g.node;
        }
        for (Group c : g.children) {
            if (c.node != null) {
                into.children.add(c.node);
                c.node.parent = into;
            }
            rebuild(c, into);
        }
    }

    private void dispose(Group g) {
        for (Object slot : g.slots) {
            if (slot instanceof Restartable) toCancel.add((Restartable) slot);
        }
        if (g.scope != null) {
            g.scope.disposed = true;
            StateReads.forget(g.scope);
        }
        for (Group c : g.children) dispose(c);
        g.parent = null;
    }

    // ---- groups ----

    public void startGroup(int key) {
        start(key, null);
    }

    final void start(int key, Object dataKey) {
        Group p = frame.group;
        Group g = null;
        boolean ins = frame.inserting;
        if (!ins) {
            for (int i = frame.child; i < p.children.size(); i++) {
                Group c = p.children.get(i);
                if (c.key == key && Objects.equals(c.dataKey, dataKey)) {
                    if (i != frame.child) {
                        p.children.remove(i);
                        p.children.add(frame.child, c);
                    }
                    g = c;
                    break;
                }
            }
        }
        if (g == null) {
            g = new Group(key, dataKey);
            g.parent = p;
            p.children.add(frame.child, g);
            ins = true;
        }
        frame.child++;
        g.hash = compoundKeyHash;
        g.locals = frame.locals;
        boolean providersInvalid = frame.providersInvalid;
        frame = new Frame(g, ins);
        frame.locals = g.locals;
        frame.providersInvalid = providersInvalid;
        stack.add(frame);
        inserting = ins;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
    }

    public void endGroup() {
        Frame f = frame;
        Group g = f.group;
        if (!f.inserting && !f.skipped) {
            while (g.children.size() > f.child) dispose(g.children.remove(g.children.size() - 1));
            while (g.slots.size() > f.slot) {
                Object old = g.slots.remove(g.slots.size() - 1);
                if (old instanceof Restartable) toCancel.add((Restartable) old);
            }
        }
        stack.remove(stack.size() - 1);
        frame = stack.get(stack.size() - 1);
        inserting = frame.inserting;
        compoundKeyHash = g.hash;
    }

    public void startReplaceGroup(int key) {
        start(key, null);
    }

    public void endReplaceGroup() {
        endGroup();
    }

    public void endReplaceGroup(boolean isNode) {
        endGroup();
    }

    public void endGroup(boolean isNode) {
        endGroup();
    }

    /** Ends a node group (true) or any other group (false). */
    public void end(boolean isNode) {
        endGroup();
    }

    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey);
    }

    public void startDefaults() {
        start(-127, null);
    }

    public void endDefaults() {
        endGroup();
    }

    public boolean getDefaultsInvalid() {
        return !getSkipping();
    }

    public Composer startRestartGroup(int key) {
        start(key, null);
        Group g = frame.group;
        if (g.scope == null) g.scope = new ScopeUpdate(this, g);
        scopes.add(g.scope);
        return this;
    }

    public ScopeUpdate endRestartGroup() {
        ScopeUpdate s = scopes.remove(scopes.size() - 1);
        boolean skipped = frame.skipped;
        endGroup();
        // Returns the scope whenever the group ran; Compose also returns null when the scope read
        // no state.
        if (skipped) return null;
        s.invalid = false;
        invalid.remove(s);
        return s;
    }

    public final ScopeUpdate currentScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    public boolean getSkipping() {
        ScopeUpdate s = currentScope();
        return !inserting && !frame.providersInvalid && s != null && !s.invalid;
    }

    public boolean shouldExecute(int forced, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    public void skipToGroupEnd() {
        frame.skipped = true;
    }

    // ---- slots ----

    final Object nextSlot() {
        Frame f = frame;
        if (f.inserting) return EMPTY;
        ArrayList<Object> slots = f.group.slots;
        return f.slot < slots.size() ? slots.get(f.slot++) : slotPast(f);
    }

    private static Object slotPast(Frame f) {
        f.slot++;
        return EMPTY;
    }

    final void updateValue(Object value) {
        Frame f = frame;
        ArrayList<Object> slots = f.group.slots;
        int index = f.inserting ? f.slot++ : f.slot - 1;
        while (slots.size() < index) slots.add(EMPTY);
        Object old = EMPTY;
        if (index < slots.size()) old = slots.set(index, value);
        else slots.add(value);
        if (old instanceof Restartable && old != value) toCancel.add((Restartable) old);
        if (value instanceof Restartable && old != value) toStart.add((Restartable) value);
    }

    public Object rememberedValue() {
        return nextSlot();
    }

    public void updateRememberedValue(Object value) {
        updateValue(value);
    }

    public boolean changed(Object value) {
        if (!Objects.equals(nextSlot(), value)) {
            updateValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changedInt(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changedLong(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        if (nextSlot() != value) {
            updateValue(value);
            return true;
        }
        return false;
    }

    // ---- nodes ----

    public void startReusableNode() {
        start(125, null);
    }

    public void createNode(Function0 factory) {
        // The factory runs at once; Compose records node creation and inserts the node through the
        // Applier after composing.
        frame.group.node = (ScreenNode) factory.invoke();
    }

    public void useNode() {
    }

    /** The node of the innermost open node group. */
    public final ScreenNode currentNode() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ScreenNode n = stack.get(i).group.node;
            if (n != null) return n;
        }
        return rootGroup.node;
    }

    /** Updater.set: applies setter to the current node when inserting or when value changed. */
    public final void set(Object value, Function2 setter) {
        // The setter runs on the node at once; Compose records it and runs it when changes are
        // applied.
        if (inserting || !Objects.equals(rememberedValue(), value)) {
            updateRememberedValue(value);
            setter.invoke(currentNode(), value);
        }
    }

    /** Updater.init: applies block to a node once, when it is inserted. */
    public final void init(Function2 block) {
        if (inserting) block.invoke(currentNode(), Unit.INSTANCE);
    }

    // ---- composition locals ----

    public LocalMap currentLocals() {
        return frame.locals;
    }

    public LocalValueMap currentCompositionLocalMap() {
        return frame.locals;
    }

    public Object consume(Object local) {
        LocalValueMap m = frame.locals;
        if (m.values.containsKey(local)) return m.values.get(local);
        return ((CompositionLocal) local).defaultValue();
    }

    /** CompositionLocalProvider(values) { content }. */
    public final void provide(ProvidedValue[] values, Function2 content, int changed) {
        start(201, null);
        java.util.HashMap<Object, Object> map = new java.util.HashMap<>(frame.locals.values);
        for (ProvidedValue v : values) map.put(v.local, v.seed);
        LocalValueMap next = new LocalValueMap(map);
        frame.providersInvalid |= changed(next);
        frame.locals = next;
        content.invoke(this, changed);
        endGroup();
    }

    // ---- effects ----

    /** LaunchedEffect(key) { block }: a job on the host's scope, relaunched when key changes. */
    public final void launchedEffect(Object key, Function2 block) {
        start(1036442245, null);
        boolean differs = changed(key);
        if (differs | rememberedValue() == EMPTY) updateRememberedValue(new EffectJob(scope, block, null));
        endGroup();
    }

    /** DisposableEffect(key) { effect }: effect on remember, its result's dispose() on leave. */
    public final void disposableEffect(Object key, Function1 effect) {
        start(-1371986847, null);
        boolean differs = changed(key);
        if (differs | rememberedValue() == EMPTY) updateRememberedValue(new EffectJob(null, null, effect));
        endGroup();
    }

    /** rememberCoroutineScope(): a scope cancelled when the group leaves. */
    public final CoroutineScope rememberCoroutineScope() {
        Object v = rememberedValue();
        if (v == EMPTY) {
            v = new EffectJob(CoroutineScopeKt.CoroutineScope(scope.getCoroutineContext().plus(JobKt.Job(JobKt.getJob(scope.getCoroutineContext())))), null, null);
            updateRememberedValue(v);
        }
        return ((EffectJob) v).scope;
    }

    /** StateFlow.collectAsState(): a state holding the flow's value, updated while in the composition. */
    public final PolicyBinding collectAsState(StateFlow flow) {
        Object v = rememberedValue();
        if (v == EMPTY) {
            v = new PolicyBinding(flow.getValue(), null);
            updateRememberedValue(v);
        }
        PolicyBinding state = (PolicyBinding) v;
        launchedEffect(flow, (s, cont) -> flow.collect((value, c) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) cont));
        return state;
    }

    /** The remembered side of LaunchedEffect, DisposableEffect and rememberCoroutineScope. */
    static final class EffectJob implements Restartable {
        final CoroutineScope scope;
        final Function2 block;
        final Function1 effect;
        Job job;
        Object result;

        EffectJob(CoroutineScope scope, Function2 block, Function1 effect) {
            this.scope = scope;
            this.block = block;
            this.effect = effect;
        }

        @Override
        public void start() {
            if (block != null) job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
            if (effect != null) result = effect.invoke(new EffectScope());
        }

        @Override
        public void cancel() {
            if (job != null) job.cancel(null);
            if (block == null && effect == null) CoroutineScopeKt.cancel(scope, null);
            if (result instanceof DisposableResult) ((DisposableResult) result).dispose();
        }

        @Override
        public void stop() {
            cancel();
        }
    }

    // ---- the names other files use for the same members ----

    public boolean shouldRun(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    /** startReusableGroup(207, key) of ReusableContent(key): the reuse key 207 is fixed. */
    public void startReusableGroup(Object key) {
        start(207, key);
    }
}
