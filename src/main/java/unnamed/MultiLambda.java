/*
 * Bundles unrelated two-argument callbacks into one Function2: each instance holds a fixed kind
 * and a captured receiver, and invoke casts captured and both arguments to the types that kind
 * needs. The bodies fall into groups: compose render callbacks that render or skip a group;
 * comment actions that run at once for logged-in users or otherwise open an OTP dialog; snapshot
 * change observers that record changes under a lock and wake waiting tasks; a flow
 * context-consistency fold; and string searches that return a position and length pair. No state
 * is shared between cases besides the captured object.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import ir.fentatra.cartech.data.local.models.City;
import ir.fentatra.cartech.data.remote.models.comments.CommentItem;
import ir.fentatra.cartech.presentation.ui.ads.selectLocation.SelectProvinceFragment;
import ir.fentatra.cartech.presentation.ui.comments.CommentsFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared two-argument lambda; {@code kind} selects which body runs.
 */
final public class MultiLambda implements Function2 {
    /**
     * Receiver for the chosen body; its runtime type must match what that kind casts it to, or
     * invoke throws ClassCastException.
     */
    public final Object captured;
    /**
     * Fixed per instance; values 0 to 20 pick a case, and every other value, negatives included,
     * runs the default string search.
     */
    public final int kind;

    /**
     * Sets the same two fields as the two-argument constructor at the end of the class.
     */
    public MultiLambda(int flags, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        ResumableTask pendingTask = null;
        Object result = null;
        switch (kind) {
            case 0: {
                ComposableHost host = (ComposableHost) this.captured;
                UiComposer composer = (UiComposer) p0;
                int changed = (Integer) p1;
                // Only the low two bits of changed feed the check: with changed = 2 the second
                // argument is false, and with changed = 3 it is true. When shouldRender refuses,
                // the group is skipped instead of rendered.
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    host.content(composer, 0);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                GestureNode node = (GestureNode) this.captured;
                float first = (Float) p0;
                float second = (Float) p1;
                // The transform runs in a coroutine on the node's scope; invoke returns TRUE at
                // once without waiting for it.
                CoroutineLauncher.launch(node.coroutineScope(), null, null, new TransformTask(node, first, second, null), 3);
                return Boolean.TRUE;
            }
            case 2: {
                UiModifier modifier = (UiModifier) this.captured;
                UiComposer composer = (UiComposer) p0;
                ((Integer) p1).getClass();
                // The changed value in p1 is only null-checked by getClass; rendering uses
                // ChangedFlags.update(1) instead.
                ModifierBox.render(modifier, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 3: {
                CommentsFragment commentsFragment = (CommentsFragment) this.captured;
                CommentItem item = (CommentItem) p0;
                String text = (String) p1;
                // getClass throws NullPointerException for a null item or text before any action
                // is built.
                item.getClass();
                text.getClass();
                CommentActionLambda action = new CommentActionLambda(commentsFragment, item, text, 3);
                FragmentActionLambda guardedAction = new FragmentActionLambda(commentsFragment, action, 0);
                // A logged-in user gets the guarded action run at once. Otherwise an OTP dialog is
                // shown under the tag LoginDialogFragment, and its listener is given the fragment
                // and the same guarded action.
                if (commentsFragment.getSession().isLoggedIn()) {
                    guardedAction.invoke();
                } else {
                    OtpVerificationFragment otpVerificationFragment = new OtpVerificationFragment();
                    otpVerificationFragment.listener = new LoginResultLambda(19, commentsFragment, guardedAction);
                    otpVerificationFragment.showDialog(commentsFragment.getParentFragmentManager(), "LoginDialogFragment");
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AboutUsBinding aboutUsBinding = (AboutUsBinding) this.captured;
                CommentItem item = (CommentItem) p0;
                String text = (String) p1;
                item.getClass();
                text.getClass();
                CommentActionLambda action = new CommentActionLambda(aboutUsBinding, item, text, 4);
                HolderActionLambda guardedAction = new HolderActionLambda(aboutUsBinding, action, 0);
                // Same flow as kind 3, but the session and the fragment manager come from the
                // captured binding's session and activity fields.
                if (((AuthSession) aboutUsBinding.session).isLoggedIn()) {
                    guardedAction.invoke();
                } else {
                    OtpVerificationFragment otpVerificationFragment = new OtpVerificationFragment();
                    otpVerificationFragment.listener = new LoginResultLambda(20, aboutUsBinding, guardedAction);
                    otpVerificationFragment.showDialog(((FragmentActivity) aboutUsBinding.activity).getSupportFragmentManager(), "LoginDialogFragment");
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ComposableItem composableItem = (ComposableItem) this.captured;
                UiComposer composer = (UiComposer) p0;
                ((Integer) p1).getClass();
                // As in kind 2, p1 is only null-checked, and the item is drawn with flags from
                // ChangedFlags.update(1).
                composableItem.content(composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 6: {
                UiComposer composer = (UiComposer) this.captured;
                UiModifier accumulated = (UiModifier) p0;
                UiModifier element = (ModifierElement) p1;
                // Acts as one step of a fold over modifiers. A ComposedElement is first expanded
                // by calling its factory with the empty modifier, the composer and 0, then
                // materialized. Any other element is appended unchanged via then.
                if (element instanceof ComposedElement) {
                    ComposableFactory factory = ((ComposedElement) element).factory;
                    // The factory must accept three arguments; the arity is checked before create
                    // is called.
                    TypeChecks.checkArity(3, factory);
                    element = ModifierMaterializer.materialize(composer, (UiModifier) factory.create(EmptyModifier.INSTANCE, composer, 0));
                }
                return accumulated.then(element);
            }
            case 7: {
                ObserverDispatcher dispatcher = (ObserverDispatcher) this.captured;
                ((Integer) p0).getClass();
                // The three instanceof checks are independent, so an object implementing several
                // of these types is remembered, deactivated and released, in that order.
                if (p1 instanceof RememberedObserver) {
                    RememberedObserver observer = (RememberedObserver) p1;
                    ScatterSet abandoning = dispatcher.abandoning;
                    // The abandoning set is created on first use and stored back on the
                    // dispatcher, so later calls add to the same set.
                    if (abandoning == null) {
                        ScatterSet empty = EmptySets.EMPTY;
                        abandoning = new ScatterSet();
                        dispatcher.abandoning = abandoning;
                    }
                    abandoning.plusAssign(observer);
                    dispatcher.remembering.add(observer);
                }
                if (p1 instanceof DeactivatableNode) {
                    dispatcher.deactivate((DeactivatableNode) p1);
                }
                if (p1 instanceof ReleasableNode) {
                    ((ReleasableNode) p1).release();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ImageGalleryFragment gallery = (ImageGalleryFragment) this.captured;
                UiComposer composer = (UiComposer) p0;
                int changed = (Integer) p1;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    List imageUrls = gallery.imageUrls;
                    // Reading imageUrls before it is set throws instead of rendering an empty
                    // pager.
                    if (imageUrls == null) {
                        KotlinChecks.throwUninitializedProperty("imageUrls");
                        throw null;
                    }
                    int selectedIndex = gallery.selectedIndex;
                    boolean galleryChanged = composer.hasChanged(gallery);
                    Object remembered = composer.rememberedValue();
                    // The CapturedLambda is rebuilt only when the gallery instance changed or
                    // nothing is remembered yet. Otherwise the stored one is reused, so the pager
                    // gets the same callback across renders.
                    if (galleryChanged || remembered == ComposerDefaults.EMPTY) {
                        remembered = new CapturedLambda(19, gallery);
                        composer.updateRememberedValue(remembered);
                    }
                    ImagePager.show(imageUrls, selectedIndex, (Function0) remembered, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                UiComposer composer = (UiComposer) p0;
                int changed = (Integer) p1;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    throw null;
                }
                composer.skipGroup();
                return Unit.INSTANCE;
            }
            case 10: {
                ViewportHint hint = (ViewportHint) this.captured;
                HintHolder prependHolder = (HintHolder) p0;
                HintHolder appendHolder = (HintHolder) p1;
                prependHolder.getClass();
                appendHolder.getClass();
                // Each holder is tested against its own load type, so the hint can replace the
                // prepend hint, the append hint, both or neither. The stored hint is updated
                // before it is emitted.
                if (HintComparison.shouldPrioritize(hint, prependHolder.hint, LoadType.PREPEND)) {
                    prependHolder.hint = hint;
                    prependHolder.channel.emit(hint);
                }
                if (HintComparison.shouldPrioritize(hint, appendHolder.hint, LoadType.APPEND)) {
                    appendHolder.hint = hint;
                    appendHolder.channel.emit(hint);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ComposableScreen screen = (ComposableScreen) this.captured;
                UiComposer composer = (UiComposer) p0;
                ((Integer) p1).getClass();
                screen.content(composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 12: {
                ComposableArgs args = (ComposableArgs) this.captured;
                UiComposer composer = (UiComposer) p0;
                ((Integer) p1).getClass();
                // Kinds 11 and 12 also only null-check p1; kind 12 passes update(7) where the
                // others pass update(1).
                ArgsRenderer.render(args, composer, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
            case 13: {
                SaverFunction saver = (SaverFunction) this.captured;
                SaverScope scope = (SaverScope) p0;
                // The saver turns p1 into a list. Every non-null item is then tested against the
                // scope's registry; null items, and a missing registry, skip the test.
                List list = (List) saver.invoke(scope, p1);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    if (item != null) {
                        SaveableRegistry registry = scope.registry;
                        if (registry != null && !registry.canBeSaved(item)) {
                            // Example: for [a, null, b] where only b fails canBeSaved, the message
                            // reads item at index 2 can't be saved: b.
                            String message = "item at index " + i + " can't be saved: " + item;
                            throw new IllegalArgumentException(message.toString());
                        }
                    }
                }
                // An empty list yields null; a non-empty one is copied into a new ArrayList.
                return !list.isEmpty() ? new ArrayList<>(list) : result;
            }
            case 14: {
                ObservedScopeMap scopeMap = (ObservedScopeMap) this.captured;
                Set set = (Set) p0;
                SnapshotIds snapshotIds = (SnapshotIds) p1;
                ObjectRef tasksRef = new ObjectRef();
                // Both the key walk and the resumption of collected tasks happen while
                // scopeMap.lock is held.
                synchronized (scopeMap.lock) {
                    ScatterMap scopes = scopeMap.scopes;
                    ChangedScopesLambda check = new ChangedScopesLambda(set, scopeMap, tasksRef, 7);
                    TypeChecks.checkArity(1, check);
                    Object[] keys = scopes.keys;
                    long[] metadata = scopes.metadata;
                    // With fewer than two metadata words, lastIndex is negative and no key is
                    // visited.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int i = 0;
                        // Walks the occupied slots; each metadata word describes eight slots.
                        while (true) {
                            long slot = metadata[i];
                            // Words whose masked value equals the constant are skipped whole;
                            // other words are checked byte by byte.
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for every word before lastIndex and 7 for the word at
                                // lastIndex, where i - lastIndex is 0 and ~0 >>> 31 is 1. The walk
                                // then stops after that word.
                                int count = 8 - (~(i - lastIndex) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    // A slot byte below 128, high bit clear, marks an occupied
                                    // slot whose key sits at index i * 8 + j. Shifting by 8 moves
                                    // to the next slot's byte.
                                    if ((slot & 0xffL) < 128L) {
                                        check.invoke(keys[(i << 3) + j]);
                                    }
                                    slot >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                    // The check may leave a list of tasks in tasksRef; if it did, each task is
                    // resumed in list order.
                    List tasks = (List) tasksRef.element;
                    if (tasks != null) {
                        int size = tasks.size();
                        for (int i = 0; i < size; i++) {
                            ((ResumableTask) tasks.get(i)).resume(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                RecomposeLoop loop = (RecomposeLoop) this.captured;
                Set set = (Set) p0;
                SnapshotIds snapshotIds = (SnapshotIds) p1;
                synchronized (loop.stateLock) {
                    // Invalidations are recorded only while the loop state is Idle or later in
                    // LoopState's order. Otherwise the changed set is ignored and no awaiter is
                    // taken.
                    if (((LoopState) loop.state.getValue()).compareTo(LoopState.Idle) >= 0) {
                        ScatterSet invalidations = loop.invalidations;
                        // A ScatterSetView is walked through its backing table with the same slot
                        // scan as kind 14; any other Set is iterated.
                        if (set instanceof ScatterSetView) {
                            ScatterSet changed = ((ScatterSetView) set).set;
                            Object[] elements = changed.elements;
                            long[] metadata = changed.metadata;
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int i = 0;
                                while (true) {
                                    long slot = metadata[i];
                                    if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(i - lastIndex) >>> 31);
                                        for (int j = 0; j < count; j++) {
                                            if ((slot & 0xffL) < 128L) {
                                                Object element = elements[(i << 3) + j];
                                                // An element is added unless it is a StateObject
                                                // whose isReadIn(1) is false; elements that are not
                                                // StateObjects are always added.
                                                if (!(element instanceof StateObject) || ((StateObject) element).isReadIn(1)) {
                                                    invalidations.add(element);
                                                }
                                            }
                                            slot >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                        } else {
                            for (Object element : set) {
                                if (element instanceof StateObject && !((StateObject) element).isReadIn(1)) {
                                    continue;
                                }
                                invalidations.add(element);
                            }
                        }
                        // result now holds the awaiter, if any, so that it can be resumed after
                        // the lock is released.
                        result = loop.takeAwaiter();
                    }
                }
                // Resuming outside the synchronized block means the awaiter's code does not run
                // while stateLock is held.
                if (result != null) {
                    Unit unit = Unit.INSTANCE;
                    ((CancellableTask) result).resumeWith(unit);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                CheckedCollector collector = (CheckedCollector) this.captured;
                int count = (Integer) p0;
                ContextElement element = (ContextElement) p1;
                // One fold step over the emitting context: count grows for each element that
                // matches the collector's own context.
                ContextKey key = element.getKey();
                ContextElement collectElement = collector.collectContext.get(key);
                if (key == JobKey.KEY) {
                    JobHandle collectJob = (JobHandle) collectElement;
                    JobHandle job = (JobHandle) element;
                    // Walks up from the emitting job through ScopedJob parents until it reaches
                    // the collector's job or a job that is not a ScopedJob; if the parent chain
                    // ends first, result stays null. Example: an emitting ScopedJob whose parent
                    // is collectJob ends with result = collectJob and passes.
                    while (job != null) {
                        if (job == collectJob || !(job instanceof ScopedJob)) {
                            result = job;
                            break;
                        }
                        ChildHandle parentHandle = ((ScopedJob) job).parentHandle();
                        if (parentHandle != null) {
                            job = parentHandle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // Any other result fails, including null when collectJob is non-null.
                    if (result != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + result + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // The job key counts as a match only when the collector has a job of its own.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // A differing element sets Integer.MIN_VALUE, and later increments in the same
                    // fold keep the count negative.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 17: {
                SelectProvinceFragment selectProvinceFragment = (SelectProvinceFragment) this.captured;
                City city = (City) p0;
                boolean booleanValue = (Boolean) p1;
                city.getClass();
                // Forwards the city's province id, the checked flag from p1 and the city id to the
                // view model's city selection.
                selectProvinceFragment.getViewModel().citySelection.setSelected(city.getProvinceId(), booleanValue, city.getId());
                return Unit.INSTANCE;
            }
            case 18: {
                StateTracker tracker = (StateTracker) this.captured;
                Set set = (Set) p0;
                SnapshotIds snapshotIds = (SnapshotIds) p1;
                // Both branches only decide whether to wake the tracker's pending task; the task
                // is resumed after the lock is left.
                synchronized (tracker.lock) {
                    ScatterSet trackedSet = tracker.trackedSet;
                    if (trackedSet == null) {
                        // Without a tracked set, any overlap between the changed set and
                        // trackedStates is enough.
                        if (CollectionOps.containsAny((Iterable) set, tracker.trackedStates)) {
                            pendingTask = tracker.pendingTask;
                            result = pendingTask;
                        }
                    } else {
                        Object[] elements = trackedSet.elements;
                        long[] metadata = trackedSet.metadata;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int i = 0;
                            // The scan stops at the first tracked element found in the changed
                            // set, since one hit is enough.
                            scan: while (true) {
                                long slot = metadata[i];
                                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(i - lastIndex) >>> 31);
                                    for (int j = 0; j < count; j++) {
                                        if ((slot & 0xffL) < 128L && set.contains(elements[(i << 3) + j])) {
                                            pendingTask = tracker.pendingTask;
                                            result = pendingTask;
                                            break scan;
                                        }
                                        slot >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (i == lastIndex) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                }
                // result mirrors pendingTask, so resume is called only when a task was taken under
                // the lock.
                if (result != null) {
                    pendingTask.resume(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ChangeBuffer buffer = (ChangeBuffer) this.captured;
                Set set = (Set) p0;
                SnapshotIds snapshotIds = (SnapshotIds) p1;
                AtomicReference pendingChanges = buffer.pendingChanges;
                // Lock-free update of pendingChanges: null becomes the new set itself, a single
                // Set becomes a list of the old and new sets, and a List gets the new set
                // appended. Any other stored type is reported and fails.
                retry: while (true) {
                    Object current = pendingChanges.get();
                    Collection updated;
                    if (current == null) {
                        updated = (Collection) set;
                    } else if (current instanceof Set) {
                        updated = BundleBuilder.listOfAll(new Set[]{(Set) current, set});
                    } else {
                        if (!(current instanceof List)) {
                            ErrorReporter.report("Unexpected notification");
                            Unreachable.fail();
                            return result;
                        }
                        updated = CollectionOps.plus((Collection) current, BundleBuilder.listOfOne(set));
                    }
                    // If compareAndSet fails because another thread stored a new value, the merge
                    // is recomputed from that value; if the value is unchanged, only the
                    // compareAndSet is retried.
                    while (!pendingChanges.compareAndSet(current, updated)) {
                        if (pendingChanges.get() != current) {
                            continue retry;
                        }
                    }
                    // After a successful store, a DeferredLambda on the buffer is handed to its
                    // executor when shouldNotify allows it.
                    if (buffer.shouldNotify()) {
                        buffer.executor.invoke(new DeferredLambda(27, buffer));
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
            }
            case 20: {
                char[] chars = (char[]) this.captured;
                CharSequence charSequence = (CharSequence) p0;
                int iIntValue = (Integer) p1;
                charSequence.getClass();
                // Searches p0 from index p1 for the first character found in chars. A hit at index
                // 5 returns (5, 1); no hit returns null.
                int index = StringUtils.indexOfAny(charSequence, chars, iIntValue, false);
                if (index >= 0) {
                    Integer position = index;
                    Integer length = 1;
                    result = new ArgPair(position, length);
                }
                return result;
            }
            default: {
                List list3 = (List) this.captured;
                CharSequence charSequence2 = (CharSequence) p0;
                int startIndex = (Integer) p1;
                charSequence2.getClass();
                ArgPair argPair;
                search: {
                    // A one-string list is searched with a single indexOf from startIndex.
                    if (list3.size() == 1) {
                        int size = list3.size();
                        if (size == 0) {
                            IllegalArgumentChecks.throwNoSuchElement("List is empty.");
                            return result;
                        }
                        if (size != 1) {
                            Failures.throwIllegalArgument("List has more than one element.");
                            return result;
                        }
                        String str = (String) list3.get(0);
                        int iM0 = StringUtils.indexOf(charSequence2, str, startIndex, false, 4);
                        if (iM0 >= 0) {
                            Integer position = iM0;
                            argPair = new ArgPair(position, str);
                        } else {
                            argPair = null;
                        }
                    } else {
                        // With several strings, or none, a negative start is raised to 0 and each
                        // position of the range is tried in turn. At each position the strings are
                        // tried in list order, so the earliest position wins and ties go to the
                        // earlier string. An empty list matches nothing and returns null.
                        IntProgress range = new IntSpan(startIndex = startIndex < 0 ? 0 : startIndex, charSequence2.length(), 1);
                        int step = range.step;
                        int last = range.last;
                        // A String target uses String.regionMatches, which compares
                        // case-sensitively; other CharSequences go through
                        // StringUtils.regionMatches with false.
                        if (charSequence2 instanceof String) {
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator it2 = list3.iterator();
                                    Object next2;
                                    String str2;
                                    do {
                                        if (!it2.hasNext()) {
                                            next2 = null;
                                            break;
                                        }
                                        next2 = it2.next();
                                        str2 = (String) next2;
                                    } while (!str2.regionMatches(0, (String) charSequence2, startIndex, str2.length()));
                                    // Example: strings [ab, abc] on xabc from 0. Position 0
                                    // matches neither, and position 1 matches ab first, giving (1,
                                    // ab).
                                    String str3 = (String) next2;
                                    if (str3 != null) {
                                        Integer position = startIndex;
                                        argPair = new ArgPair(position, str3);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                argPair = null;
                            } else {
                                argPair = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator it3 = list3.iterator();
                                Object next3;
                                String str4;
                                do {
                                    if (!it3.hasNext()) {
                                        next3 = null;
                                        break;
                                    }
                                    next3 = it3.next();
                                    str4 = (String) next3;
                                } while (!StringUtils.regionMatches(str4, 0, charSequence2, startIndex, str4.length(), false));
                                String str5 = (String) next3;
                                if (str5 != null) {
                                    Integer position = startIndex;
                                    argPair = new ArgPair(position, str5);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            argPair = null;
                        } else {
                            argPair = null;
                        }
                    }
                }
                // The matched string is replaced by its length, so the example above returns (1,
                // 2).
                if (argPair != null) {
                    Object position = argPair.first;
                    Integer length = ((String) argPair.second).length();
                    result = new ArgPair(position, length);
                }
                return result;
            }
        }
    }

    /**
     * Sets the same fields as the three-argument form.
     */
    public MultiLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
