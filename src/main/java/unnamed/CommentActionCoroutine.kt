/*
 * Runs one of several unrelated suspend jobs, chosen by caseIndex, behind a single suspend
 * function type. The jobs are reporting a comment, submitting a comment or reply, loading content,
 * running an image-load interceptor chain, running a recomposer loop, labelling a model row with
 * its selected trims, turning a value producer into a flow, and driving drag scrolling. Each
 * constructor stores its arguments in the generic slots first to fifth, and invoke casts them back
 * to the types its branch expects. An instance must therefore be built with the constructor
 * matching the branch that will run; otherwise the casts throw ClassCastException.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import ir.fentatra.cartech.data.local.models.Model
import ir.fentatra.cartech.data.local.models.Trim
import ir.fentatra.cartech.data.remote.models.comments.CommentEntityUiType
import ir.fentatra.cartech.data.remote.models.comments.CommentReportUiReason
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectModelsFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job

class CommentActionCoroutine : suspend (Any?) -> Any? {
    /**
     * The slots first through fourth are mutable and may stay null, depending on which constructor
     * ran; each branch reads only the slots its constructor filled.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    /**
     * Assigned by every constructor, so it is the one slot every branch can rely on.
     */
    val fifth: Any?

    constructor(fourth: Any?, first: Any?, second: Any?, third: Any?, fifth: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.fourth = fourth
        this.first = first
        this.second = second
        this.third = third
        this.fifth = fifth
    }

    /**
     * Fixes case 0; the description goes into third and may be null.
     */
    constructor(viewModel: CommentsViewModel, commentId: String, reason: CommentReportUiReason, description: String?) {
        this.caseIndex = 0
        this.first = viewModel
        this.second = commentId
        this.fifth = reason
        this.third = description
    }

    /**
     * Values 0, 1, 5 and 6 come from dedicated constructors; any value not matched in invoke falls
     * into the drag-scroll branch.
     */
    val caseIndex: Int

    /**
     * Fixes case 1; the entity kind goes into fifth, the entity id into second and the text into
     * third.
     */
    constructor(viewModel: CommentsViewModel, kind: CommentEntityUiType, entityId: String, text: String) {
        this.caseIndex = 1
        this.first = viewModel
        this.fifth = kind
        this.second = entityId
        this.third = text
    }

    /**
     * Fixes case 5, keeping the view holder in fifth for its binding.
     */
    constructor(adapter: ModelsAdapter, model: Model, fragment: SelectModelsFragment, holder: ModelViewHolder) {
        this.caseIndex = 5
        this.first = adapter
        this.second = model
        this.third = fragment
        this.fifth = holder
    }

    /**
     * Leaves first and fourth null, which suits only branches that read second, third and fifth,
     * such as case 4 and the drag branch.
     */
    constructor(second: Any?, third: Any?, fifth: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.second = second
        this.third = third
        this.fifth = fifth
    }

    /**
     * Fixes case 6; only fifth is set, because the flow collector arrives as the receiver.
     */
    constructor(producer: ValueProducer) {
        this.caseIndex = 6
        this.fifth = producer
    }

    /**
     * The receiver is read only by case 4 (as a CoroutineScope), case 6 (as a FlowCollector) and
     * the drag branch. Case 3 returns the chain's result, case 6 loops until cancelled, and the
     * others return Unit.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val viewModel = first as CommentsViewModel
                val events = viewModel.events
                val repository = viewModel.repository
                val commentId = second as String
                val gqlReason = (fifth as CommentReportUiReason).gqlReason
                val description = third as String?
                val trimmedDescription = description?.trim()?.takeIf { it.isNotEmpty() }
                // A blank description becomes null and so an empty optional; for example "  "
                // sends nothing, and " spam " sends "spam".
                val option = if (trimmedDescription == null) EmptyOptional else PresentOptional(trimmedDescription)
                val result = repository.reportComment(ReportCommentInput(commentId, gqlReason, option))
                result.onSuccess {
                    events.emit(ReportSentEvent)
                }
                result.onFailure {
                    // The fixed fallback text is used only when the failure carries no message.
                    events.emit(ErrorEvent(it.message ?: "\u0627\u0631\u0633\u0627\u0644 \u06af\u0632\u0627\u0631\u0634 \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f."))
                }
                Unit
            }
            1 -> {
                val viewModel = first as CommentsViewModel
                val events = viewModel.events
                val state = viewModel.state
                // The submitting flag is raised before any request work and cleared once the
                // repository call returns, before any event is emitted.
                state.update { it.copy(isSubmitting = true) }
                // A null parent id becomes an empty optional, so the input carries no parent.
                val parentId = state.value.selectedComment?.id
                val input = CommentInput(
                    (fifth as CommentEntityUiType).gqlType,
                    second as String,
                    third as String,
                    if (parentId == null) EmptyOptional else PresentOptional(parentId)
                )
                // The selected comment is read from state again here; it decides between the
                // submit and reply calls.
                val selectedComment = state.value.selectedComment
                val repository = viewModel.repository
                // A selected comment means the text is posted as a reply to it
                val result = if (selectedComment == null) {
                    repository.submitComment(input)
                } else {
                    repository.submitReply(input)
                }
                state.update { it.copy(isSubmitting = false) }
                result.onSuccess {
                    // Input is cleared and the list refreshed before CommentSentEvent, so
                    // observers see the event after both have been started.
                    viewModel.clearInput()
                    viewModel.refreshComments()
                    events.emit(CommentSentEvent)
                }
                result.onFailure {
                    events.emit(ErrorEvent(it.message ?: "\u062b\u0628\u062a \u0646\u0638\u0631 \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f. \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f."))
                }
                Unit
            }
            2 -> {
                val viewModel = fourth as ContentViewModel
                // Loading is flagged before the request flow is built; the collector receives the
                // view model, the two strings and the shared ObjectRef from fifth.
                viewModel.state.update { it.copy(isLoading = true) }
                val repository = viewModel.repository
                val requestFlow = BlockFlow(6, FetchBlock(repository.client, first as RequestParams, null))
                requestFlow.collect(ContentCollector(viewModel, second as String, third as String, fifth as Ref.ObjectRef<Any?>))
                Unit
            }
            3 -> {
                val request = fourth as LoadRequest
                // The chain starts at interceptor index 0, with the request as both the initial
                // and the current request; the last flag is true only when fifth holds a Bitmap.
                val chain = InterceptorChain(
                    request,
                    (first as LoaderCore).interceptors,
                    0,
                    request,
                    second as TargetSize,
                    third as LoadListener,
                    (fifth as Bitmap?) != null
                )
                // The chain's result is returned as is, unlike the other branches.
                chain.proceed(request)
            }
            4 -> {
                // The calling coroutine's job becomes the runner job, and the finally block
                // compares against it.
                val callingJob = (receiver as CoroutineScope).coroutineContext.job
                val recomposer = second as RecomposerCore
                // Under the state lock, a stored close cause is rethrown first; then a phase at or
                // below ShuttingDown is refused, and so is a second runner.
                synchronized(recomposer.stateLock) {
                    val closeCause = recomposer.closeCause
                    if (closeCause != null) {
                        throw closeCause
                    }
                    if ((recomposer.stateFlow.value as RecomposerPhase).compareTo(RecomposerPhase.ShuttingDown) <= 0) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (recomposer.runnerJob != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    recomposer.runnerJob = callingJob
                    if (recomposer.deriveStateLocked() != null) {
                        RuntimeErrors.illegalState("called outside of runRecomposeAndApplyChanges")
                    }
                }
                // The global snapshot is advanced before the apply observer is added to the global
                // list under SnapshotGlobals.lock; the handle removes it again in finally.
                val applyObserver = RecomposerApplyObserver(15, recomposer)
                SnapshotGlobals.advanceGlobalSnapshot(SnapshotGlobals.emptyAction)
                synchronized(SnapshotGlobals.lock) {
                    SnapshotGlobals.applyObservers = SnapshotGlobals.applyObservers + applyObserver
                }
                val observerHandle = ApplyObserverHandle(15, applyObserver)
                // Append this recomposer's info to the shared ordered set of running recomposers
                val info = recomposer.info
                var current: OrderedSet
                var updated: OrderedSet
                // This lock-free loop appends info at the tail of a linked ordered set. If info is
                // present, updated is current and the loop ends without compareAndSet. An empty
                // set makes info both first and last, with END links. Otherwise {A} becomes {A,
                // B}, with A linking to (END, B) and B to (A, END). A failed compareAndSet,
                // meaning another thread changed the set, rereads and retries.
                do {
                    current = RecomposerCore.runningRecomposers.value as OrderedSet
                    val links = current.links
                    updated = if (links.containsKey(info)) {
                        current
                    } else if (current.isEmpty()) {
                        OrderedSet(info, info, links.put(info, Links(ChainEnd.END, ChainEnd.END)))
                    } else {
                        val last = current.last
                        val lastLinks = links.get(last) as Links
                        OrderedSet(
                            current.first,
                            info,
                            links.put(last, Links(lastLinks.previous, info)).put(info, Links(last, ChainEnd.END))
                        )
                    }
                } while (current !== updated && !RecomposerCore.runningRecomposers.compareAndSet(current, updated))
                // Every recompose scope in every known composition is invalidated, so all content
                // is marked for recomposition before the frame block runs with the clock from
                // fifth.
                try {
                    // The composition list is taken under the lock, but its slots are walked
                    // outside it.
                    val compositions = synchronized(recomposer.stateLock) {
                        recomposer.knownCompositionsLocked()
                    }
                    for (index in 0 until compositions.size) {
                        for (slot in (compositions[index] as CompositionCore).slotTable.slots) {
                            val scope = slot as? RecomposeScopeEntry
                            if (scope != null) {
                                val owner = scope.owner
                                owner?.invalidate(scope, null)
                            }
                        }
                    }
                    ScopeRunner.runScoped(FrameBlockRunner(third as FrameBlock, fifth as FrameClock, null, 3))
                } finally {
                    // Cleanup runs on normal exit, on an exception and on cancellation. The runner
                    // job is cleared only if it is still this call's job, so a runner that has
                    // since taken over is left alone.
                    observerHandle.dispose()
                    synchronized(recomposer.stateLock) {
                        if (recomposer.runnerJob === callingJob) {
                            recomposer.runnerJob = null
                        }
                        if (recomposer.deriveStateLocked() != null) {
                            RuntimeErrors.illegalState("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    RecomposerRegistry.removeRunning(recomposer.info)
                }
                Unit
            }
            5 -> {
                // Case 5 fills the row's trims label from the adapter filter's selection and the
                // trims stored for the model.
                val binding = (fifth as ModelViewHolder).binding
                val model = second as Model
                val selectedTrims: Map<Int, List<Int>> = (first as ModelsAdapter).filter.getSelectedTrims()
                // A model with no entry in the selection map gets an empty list, so no trim
                // matches.
                val selected = selectedTrims[model.id] ?: emptyList()
                val trimsFlow = (third as SelectModelsFragment).viewModel.trimRepository.observeTrims(model.id)
                // Suspends until the trims flow emits its first list.
                val trims = FlowRunner.awaitFirst(WrappedFlow(trimsFlow, 9)) as List<*>
                val selectedList = ArrayList<Any?>()
                // Selected trims keep the order of the repository list, not the order of the
                // selection.
                for (trim in trims) {
                    if (selected.contains((trim as Trim).id)) {
                        selectedList.add(trim)
                    }
                }
                // No match gives empty text and one match gives that trim's text. With three
                // matches, the text is the first trim's text plus the fixed words around the count
                // 2.
                val text = if (selectedList.isEmpty()) {
                    ""
                } else if (selectedList.size == 1) {
                    (selectedList.first() as Trim).text
                } else {
                    (selectedList.first() as Trim).text + " \u0648 " + (selectedList.size - 1) + " \u062a\u06cc\u067e \u062f\u06cc\u06af\u0631"
                }
                binding.trimsText.text = text
                // Empty text hides the label entirely instead of leaving blank space.
                binding.trimsText.visibility = if (text.length <= 0) View.GONE else View.VISIBLE
                Unit
            }
            6 -> {
                val collector = receiver as FlowCollector<Any?>
                val producer = fifth as ValueProducer
                val reader = SnapshotReader()
                reader.manager = ReadManager()
                val signals = ChannelFactory.create(1, 6, null)
                // Emits the produced value, then re-reads it after every change signal and emits it when it differs
                try {
                    // The first value is emitted unconditionally; later values are emitted only
                    // when not equal to the last one, so reads of 1, 1, 2 emit 1 and then 2.
                    var lastValue = reader.read(signals, producer)
                    collector.emit(lastValue)
                    while (true) {
                        signals.awaitSignal()
                        val value = reader.read(signals, producer)
                        if (value != lastValue) {
                            collector.emit(value)
                            lastValue = value
                        }
                    }
                } finally {
                    // Runs when collection is cancelled: the signal channel is unregistered, then
                    // the manager is disposed and cleared, and a manager that is already null
                    // fails.
                    val active = reader.manager as ObserverManager?
                    active?.unregister(signals)
                    val current = reader.manager as ObserverManager?
                    if (current == null) {
                        Preconditions.fail("Called dispose on a manager that has been disposed of")
                    }
                    current.dispose()
                    reader.manager = null
                }
            }
            else -> {
                // The drag branch scrolls by the latest event, then waits for the next one, until
                // a final event has been applied.
                val scope = receiver as ScrollDispatchScope
                val logic = third as ScrollLogic
                val latestEvent = fifth as Ref.ObjectRef<Any?>
                val controller = second as DragController
                while (true) {
                    // The packed delta is reduced to the offset along the controller's single axis
                    // and converted to a float.
                    val axisDelta = logic.toFloat(logic.singleAxisOffset((latestEvent.element as DragDelta).delta))
                    val scrollLogic = controller.scrollLogic
                    // The scroll result goes back through the same axis conversions into
                    // applyConsumed.
                    scrollLogic.applyConsumed(
                        scrollLogic.singleAxisOffset(
                            scope.scrollBy(1, scrollLogic.reverseIfNeeded(scrollLogic.toOffset(axisDelta)))
                        )
                    )
                    // The final event is scrolled before the loop exits, so its delta is not lost.
                    if ((latestEvent.element as DragDelta).isFinal) {
                        return Unit
                    }
                    // Suspends for the next event from the controller's event source and stores it
                    // as the latest.
                    latestEvent.element = ScopeRunner.runScoped(SuspendBlock(20, null, controller.events))
                    val event = latestEvent.element as DragDelta
                    val tracker = controller.velocityTracker
                    val time = event.timeMillis
                    val delta = event.delta
                    // The delta packs the x value in the high 32 bits and the y value in the low 32 bits
                    (tracker.xTracker as AxisVelocityTracker).addDataPoint(time, Float.fromBits((delta shr 32).toInt()))
                    (tracker.yTracker as AxisVelocityTracker).addDataPoint(time, Float.fromBits((delta and 0xffffffffL).toInt()))
                    // A pending event is also fed to the velocity trackers and merged into the
                    // latest one, so the next pass scrolls by their combined result in one step.
                    val pending = DragController.pollPending(controller.events)
                    if (pending != null) {
                        val pendingTracker = controller.velocityTracker
                        val pendingTime = pending.timeMillis
                        val pendingDelta = pending.delta
                        (pendingTracker.xTracker as AxisVelocityTracker).addDataPoint(pendingTime, Float.fromBits((pendingDelta shr 32).toInt()))
                        (pendingTracker.yTracker as AxisVelocityTracker).addDataPoint(pendingTime, Float.fromBits((pendingDelta and 0xffffffffL).toInt()))
                        latestEvent.element = (latestEvent.element as DragDelta).merge(pending)
                    }
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
        }
    }
}
