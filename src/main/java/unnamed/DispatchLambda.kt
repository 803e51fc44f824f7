/*
 * Bundles many unrelated coroutine bodies into one two-argument suspend-lambda class, chosen by
 * kind, covering flow collection, network calls, UI updates, constraint tracking and data-store
 * writes. A caller builds an instance with a kind, a target and a payload. invoke asks create for
 * a fresh instance with the same kind and payload, sometimes moving the first argument into
 * target, and then starts invokeSuspend with a Unit result. Before each suspending call a body
 * stores its next resume point in label and returns COROUTINE_SUSPENDED if the call suspends. The
 * machinery then re-enters invokeSuspend with that call's result, and label picks where to
 * continue. target also keeps values a body needs again after it resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.Toast
import ir.fentatra.cartech.data.local.models.Brand
import ir.fentatra.cartech.data.local.models.FilterState
import ir.fentatra.cartech.data.local.models.Model
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AdStatsFragment
import ir.fentatra.cartech.presentation.ui.ads.AdsFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * One suspend lambda class shared by many call sites; [kind] picks the body that runs.
 */
class DispatchLambda : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Fixed when the instance is built, and create copies it into every new instance. Any value
     * outside 0 to 28 becomes 29 there, and that still runs the final else body of invokeSuspend.
     */
    val kind: Int
    /**
     * Holds the body-specific input, such as an ad id, a fragment, a sheet or a store update. Each
     * body casts it to the type it expects, so a kind paired with the wrong payload fails with
     * ClassCastException the first time it runs.
     */
    val payload: Any?
    var target: Any? = null

    /** Resume point of the running body; kind 28 uses it to carry an index instead. */
    var label = 0

    /**
     * Used only for kind 28, which keeps the scroll index in label. This works because that body
     * has no suspension point and never needs label as a resume marker.
     */
    constructor(state: ScrollPositionState, index: Int, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 28
        payload = state
        label = index
    }

    /**
     * Leaves target null. create reaches this constructor for kinds 3, 6, 7, 8, 15, 18, 19, 21, 24
     * and 27, and then puts the invoke argument into target. Kinds 9 to 11 also come through here
     * and never set target on creation.
     */
    constructor(kind: Int, completion: Continuation<Any?>?, payload: Any?) : super(2, completion) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Sets target and payload together. create uses this form for kinds whose target came from the
     * caller, passing the stored target on unchanged, and for any unknown kind, which it maps to
     * 29.
     */
    constructor(target: Any?, payload: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * A single resume entry serves every kind. Each call reads the outcome of the previous
     * suspension from result. result.getOrThrow() at label 0 rethrows a failure handed in before
     * the body started. A label the chosen body does not expect raises IllegalStateException
     * through error().
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Each suspending call's return value is compared by identity with this marker, which
        // tells a real suspension apart from a value returned at once.
        val intrinsics = COROUTINE_SUSPENDED
        // Most branches end with Unit. Kind 5 returns a RefreshResult, kind 6 a success or error
        // state, kind 21 a ChannelOutcome and the final else a Boolean. Kinds 12, 13, 25 and 26
        // pass through whatever their last call returns.
        return when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val emitter = target as InteractionEmitter
                        val event = payload as EnterEvent
                        // label is set before emit, so that if emit suspends, the resumed call
                        // goes straight to the label 1 check of its result.
                        label = 1
                        if (emitter.emit(event, this) == intrinsics) return intrinsics
                    }
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val emitter = target as InteractionEmitter
                        val event = payload as ExitEvent
                        label = 1
                        // Does the same as kind 0 but sends an exit event, so enter and exit
                        // events travel through the same emitter.
                        if (emitter.emit(event, this) == intrinsics) return intrinsics
                    }
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            2 -> {
                val fragment = target as AdStatsFragment
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val vm = fragment.viewModel.value as AppRepository
                        val adId = payload as String
                        val api = vm.api
                        // Builds a query block for this ad id over the repository's api and wraps
                        // it in BlockFlow. Each emitted value is collected into an
                        // AdStatsCollector bound to the fragment. The body ends only after that
                        // flow completes.
                        val statsBlock = AdStatsQueryBlock(api, adId, null)
                        val statsFlow = BlockFlow(6, statsBlock)
                        val collector = AdStatsCollector(fragment, null)
                        label = 1
                        if (CoroutineHelpers.collectEach(statsFlow, collector, this) == intrinsics) return intrinsics
                    }
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            3 -> {
                val frag = payload as AdsFragment
                val page = target as AdsPage?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val vm = frag.viewModel
                        // dirty is read and cleared in one step, so a pending reset empties the
                        // adapter's items once per run and not again.
                        val changedFlag = vm.dirty
                        vm.dirty = false
                        if (changedFlag) {
                            frag.listAdapter.items.clear()
                        }
                        val vm2 = frag.viewModel
                        val newFilter = vm2.filterFlow.state.value as AdFilter
                        val oldFilter = vm2.lastFilter
                        // A changed filter invalidates the loaded pages
                        if (oldFilter != null && oldFilter != newFilter) {
                            // Setting dirty here does not clear the adapter in this run, because
                            // the flag was already consumed above. If the filter changes from A to
                            // B, this run sets resetPending, drops pageKey and marks dirty, and
                            // the next run clears the items. On the first run oldFilter is null,
                            // so the filter is only recorded.
                            vm2.resetPending = true
                            vm2.pageKey = null
                            vm2.dirty = true
                        }
                        vm2.lastFilter = newFilter
                        val adapter = frag.listAdapter
                        // target is cleared before suspending so this instance does not keep the
                        // page while collectPagingData runs. The local page still carries it for
                        // the call.
                        target = null
                        label = 1
                        if (adapter.collectPagingData(page, this) == intrinsics) return intrinsics
                    }
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            4 -> {
                // Every path that reaches the end of this body without returning sends
                // ActionFailed on the view model's events channel.
                val failed = ActionFailed.INSTANCE
                val viewModel = target as AdActionViewModel
                val events = viewModel.events
                var current: Any? = null
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val repository = viewModel.repository
                            val adId = payload as String
                            label = 1
                            // updateAd is called for this ad with true. Its Boolean result decides
                            // which event is sent. An exception thrown here is caught and becomes
                            // a failure.
                            current = repository.updateAd(adId, true, this)
                            if (current == intrinsics) return intrinsics
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> try {
                        current = result.getOrThrow()
                    } catch (e: Exception) {
                        failure = e
                    }
                    // This is the resume point after the success event was sent. A failure
                    // delivered here is treated like any other failure and leads to the
                    // ActionFailed send below.
                    2 -> try {
                        result.getOrThrow()
                        return Unit
                    } catch (e: Exception) {
                        failure = e
                    }
                    // This is the resume point after ActionFailed itself was sent. It returns
                    // without sending anything further.
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                if (failure == null) {
                    try {
                        // true maps to ActionSucceeded and false to ActionFailed. A result that is
                        // not a Boolean throws ClassCastException inside the try, and that also
                        // ends in ActionFailed.
                        val outcome = if (current as Boolean) ActionSucceeded.INSTANCE else failed
                        label = 2
                        if (events.send(this, outcome) == intrinsics) return intrinsics
                        return Unit
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // label 3 marks that the failure event is the last step, so resuming here only
                // finishes the body.
                label = 3
                if (events.send(this, failed) == intrinsics) return intrinsics
                Unit
            }
            5 -> {
                val serverError = RefreshResult.ServerError
                val interceptor = target as AuthInterceptor
                var current: Any? = null
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val client = interceptor.client
                            // The refresh token comes in payload and is sent as a GraphQL mutation
                            // through the interceptor's client.
                            val mutation = RefreshTokenMutation(payload as String)
                            val call = GraphQlCall(client, mutation)
                            label = 1
                            current = call.execute(this)
                            if (current == intrinsics) return intrinsics
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> try {
                        current = result.getOrThrow()
                    } catch (e: Exception) {
                        failure = e
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                if (failure == null) {
                    try {
                        val response = current as GraphQlResponse
                        // A response with errors never saves tokens. Only the two token error
                        // codes return TokenExpired. Any other code, or a code that is missing or
                        // not a string, falls through to ServerError.
                        if (response.hasErrors()) {
                            val errors = response.errors
                            if (errors != null && !errors.isEmpty()) {
                                for (item in errors) {
                                    // Reads the code from each error's extensions map. A null
                                    // extensions map gives a null code, which matches neither
                                    // token code.
                                    val extensions = (item as GraphQlError).extensions
                                    val code = extensions?.get("code")
                                    val codeText = code as? String
                                    if (codeText == "REFRESH_TOKEN_EXPIRED" || codeText == "INVALID_REFRESH_TOKEN") {
                                        return RefreshResult.TokenExpired
                                    }
                                }
                            }
                        } else {
                            // Without errors, tokens are saved and Success is returned only when
                            // data and its tokens are both present. Otherwise the result is
                            // ServerError.
                            val data = response.data as RefreshTokenData?
                            val tokens = data?.tokens
                            if (tokens != null) {
                                // The access token and the refresh token are stored together
                                // before Success is returned.
                                interceptor.tokenStore.saveTokens(tokens.accessToken, tokens.refreshToken)
                                return RefreshResult.Success
                            }
                        }
                        return serverError
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // Exceptions from the call, from reading its response or from saving tokens all
                // end here. They are logged with their message and reported as NetworkError, not
                // ServerError.
                Log.e("ApolloAuthInterceptor", "Token refresh failed: " + failure?.localizedMessage)
                RefreshResult.NetworkError
            }
            6 -> {
                var painter = payload as ImagePainter
                var current: Any? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val request = target as ImageRequest
                        val loader = painter.imageLoader.value as ImageLoader
                        // Rebuild the request so that it reports to this painter
                        val builder = ImageRequest.newBuilder(request)
                        // The rebuilt request gets a PainterCallback bound to this painter as its
                        // target. The three resolved fields are reset after the target is set, and
                        // again after sizeResolver is set, so no earlier resolved value stays with
                        // the new request.
                        builder.target = PainterCallback(8, painter)
                        builder.resolvedLifecycle = null
                        builder.resolvedSizeResolver = null
                        builder.resolvedScale = null
                        val defined = request.defined
                        // Only a request that defined no size resolver gets one bound to the
                        // painter. Scale below follows the same rule, and a value the request
                        // defined itself is kept.
                        if (defined.sizeResolver == null) {
                            builder.sizeResolver = PainterSizeResolver(8, painter)
                            builder.resolvedLifecycle = null
                            builder.resolvedSizeResolver = null
                            builder.resolvedScale = null
                        }
                        if (defined.scale == null) {
                            val contentScale = painter.contentScale
                            // FIT and INSIDE content scales map to ScaleType.FIT. Every other
                            // content scale maps to ScaleType.FILL.
                            builder.scale = if (contentScale != ScaleModes.FIT && contentScale != ScaleModes.INSIDE) ScaleType.FILL else ScaleType.FIT
                        }
                        // Any precision other than EXACT is forced to INEXACT. The rebuilt request
                        // is therefore EXACT only when the original defined it as EXACT.
                        if (defined.precision != PrecisionMode.EXACT) {
                            builder.precision = PrecisionMode.INEXACT
                        }
                        val updatedRequest = builder.build()
                        // The painter is kept in target so that the label 1 resume can restore it
                        // before the result is turned into a state.
                        target = painter
                        label = 1
                        // Runs the loader on the updated request through SuspendBlock on the main
                        // immediate dispatcher. The ImageResult either comes back directly or
                        // arrives as the resume result at label 1.
                        current = ContextHelpers.withContext(
                            MainDispatchers.main.immediate,
                            SuspendBlock(loader, updatedRequest, null, 27),
                            this
                        )
                        if (current == intrinsics) return intrinsics
                    }
                    1 -> {
                        painter = target as ImagePainter
                        current = result.getOrThrow()
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val imageResult = current as ImageResult
                // A success wraps its drawable in a painter. An error becomes ErrorState, whose
                // painter is null when the error carries no drawable.
                if (imageResult is SuccessImage) {
                    return SuccessState(painter.toPainter(imageResult.drawable), imageResult)
                }
                if (imageResult is ErrorImage) {
                    val drawable: Drawable? = imageResult.drawable
                    var errorPainter: DrawPainter? = null
                    if (drawable != null) {
                        errorPainter = painter.toPainter(drawable)
                    }
                    return ErrorState(errorPainter, imageResult)
                }
                // Any ImageResult that is neither success nor error ends here with
                // NoWhenBranchMatchedException.
                throw NoWhenBranchMatchedException()
            }
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = target as ProducerChannel
                        val controller = payload as ConstraintController
                        // One listener is built for this controller and producer scope. The same
                        // listener goes to the tracker here and to the cleanup below.
                        val listener = ConstraintListener(controller, scope)
                        val tracker = controller.tracker
                        // Register the listener and report the current state to the new collector
                        synchronized(tracker.lock) {
                            // add returns false for a listener that is already registered, and
                            // then no state is sent.
                            if (tracker.listeners.add(listener)) {
                                // Only the first listener triggers the system-state read, the
                                // debug log and startTracking. Later listeners reuse the stored
                                // currentState.
                                if (tracker.listeners.size == 1) {
                                    tracker.currentState = tracker.readSystemState()
                                    TaskLogger.get().debug(
                                        ConstraintTrackerLog.TAG,
                                        tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                                    )
                                    tracker.startTracking()
                                }
                                // If isConstrained is true, the state is ConstraintsNotMet with
                                // the controller's reason. If it is false, the state is
                                // ConstraintsMet.
                                val state: ConstraintsState = if (controller.isConstrained(tracker.currentState)) {
                                    ConstraintsNotMet(controller.reason())
                                } else {
                                    ConstraintsMet.INSTANCE
                                }
                                // trySend is used here because a suspending send is not allowed
                                // inside a synchronized block.
                                scope.trySend(state)
                            }
                        }
                        // The cleanup is built from the same controller and listener that were
                        // registered, and awaitClose receives it together with the scope.
                        val cleanup = TrackerCleanup(3, payload as ConstraintController, listener)
                        label = 1
                        if (ExtensionHelpers.awaitClose(scope, cleanup, this) == intrinsics) return intrinsics
                    }
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            8 -> {
                val job = payload as ScopedJob
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = target as TaskScope
                        // The child scope combines the job's own context with the scope's current
                        // context before the block runs in it.
                        val childScope = ChildScope(job.context as CoroutineContext, scope.currentContext())
                        val block = job.block as SuspendBlock
                        label = 1
                        if (block.invoke(childScope, this) == intrinsics) return intrinsics
                    }
                    // A failed block rethrows here, so the onComplete call after this when runs
                    // only when the block finished normally.
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                (job.onComplete as CompletionCallback).invoke()
                Unit
            }
            9 -> {
                val sheet = payload as BodyStatusFilterSheet
                var current: Any? = null
                val statuses: List<Any?>
                when (label) {
                    // Labels 0 and 1 share this branch. Label 0 starts reading the first
                    // body-status list, label 1 arrives with that list, and both then go on to
                    // read the filter state.
                    0, 1 -> {
                        if (label == 0) {
                            result.getOrThrow()
                            val statusFlow = (sheet.viewModel.value as AdsViewModel).filterRepository.bodyStatuses
                            label = 1
                            current = CoroutineHelpers.first(statusFlow, this)
                            if (current == intrinsics) return intrinsics
                        } else {
                            current = result.getOrThrow()
                        }
                        statuses = current as List<Any?>
                        val filterFlow = (sheet.viewModel.value as AdsViewModel).filterRepository.filterState
                        // statuses is saved in target so the label 2 resume can restore it.
                        // Otherwise the list would be lost across the second suspension.
                        target = statuses
                        label = 2
                        current = CoroutineHelpers.first(filterFlow, this)
                        if (current == intrinsics) return intrinsics
                    }
                    2 -> {
                        statuses = target as List<Any?>
                        current = result.getOrThrow()
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // The adapter's items and selected ids are replaced, not merged, with values taken
                // once from each flow. An empty status list leaves the adapter empty.
                val selectedBodyStatusIds = (current as FilterState).selectedBodyStatusIds
                val adapter = sheet.adapter
                adapter.items.clear()
                adapter.items.addAll(statuses)
                adapter.selectedIds.clear()
                adapter.selectedIds.addAll(selectedBodyStatusIds)
                // refresh is called once, after both items and selection are in place.
                adapter.refresh()
                Unit
            }
            10 -> {
                val sheet = payload as AdBodyStatusSheet
                var current: Any? = null
                val statuses: List<Any?>
                when (label) {
                    0, 1 -> {
                        if (label == 0) {
                            result.getOrThrow()
                            val statusFlow = (sheet.viewModel.value as AdsViewModel).filterRepository.bodyStatuses
                            label = 1
                            current = CoroutineHelpers.first(statusFlow, this)
                            if (current == intrinsics) return intrinsics
                        } else {
                            current = result.getOrThrow()
                        }
                        statuses = current as List<Any?>
                        // This body differs from kind 9 only in reading draftFilter instead of
                        // filterState and in filling bodyStatusAdapter.
                        val filterFlow = (sheet.viewModel.value as AdsViewModel).filterRepository.draftFilter
                        target = statuses
                        label = 2
                        current = CoroutineHelpers.first(filterFlow, this)
                        if (current == intrinsics) return intrinsics
                    }
                    2 -> {
                        statuses = target as List<Any?>
                        current = result.getOrThrow()
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val selectedBodyStatusIds = (current as FilterState).selectedBodyStatusIds
                val adapter = sheet.bodyStatusAdapter
                adapter.items.clear()
                adapter.items.addAll(statuses)
                adapter.selectedIds.clear()
                adapter.selectedIds.addAll(selectedBodyStatusIds)
                adapter.refresh()
                Unit
            }
            11 -> {
                val sheet = payload as BrandFilterSheet
                val selectedTrims = sheet.selectedTrims
                val selectedModels = sheet.selectedModels
                var current: Any? = null
                val owner: BrandFilterSheet
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val loadBrands = ActionLambda(3, null, sheet)
                        target = sheet
                        label = 1
                        // ActionLambda kind 3 gets the sheet and is limited to 1500 ms. A null
                        // result, which withTimeoutOrNull gives on timeout, triggers the fallback
                        // below.
                        current = TimeoutHelpers.withTimeoutOrNull(1500L, loadBrands, this)
                        if (current == intrinsics) return intrinsics
                        // owner is the same sheet on both paths. The resume path reads it back
                        // from target, where it was stored before suspending.
                        owner = sheet
                    }
                    1 -> {
                        owner = target as BrandFilterSheet
                        current = result.getOrThrow()
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // Fall back to the cached brands when loading timed out
                val loaded = current as List<Any?>?
                owner.brands = loaded ?: (sheet.viewModel.filterRepository.brands().state.value as List<Any?>)
                // Selections come from the current filter state after the brands are settled. They
                // are restored even when brand loading fell back to the cached list.
                val filter = sheet.viewModel.filterRepository.filterState.state.value as FilterState
                // selectedModels is cleared first, so a brand missing from the filter loses any
                // selection the sheet held before.
                selectedModels.clear()
                for ((brandId, modelIds) in filter.selectedBrandsAndModels) {
                    selectedModels[brandId] = CollectionHelpers.toMutableCopy(modelIds)
                }
                selectedTrims.clear()
                for ((modelId, trimIds) in filter.selectedTrims) {
                    selectedTrims[modelId] = CollectionHelpers.toMutableCopy(trimIds)
                }
                // render runs once, after brands, models and trims have all been updated.
                sheet.render()
                Unit
            }
            12 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    // Looks up the models of the payload brand through the target sheet's
                    // repository. It returns the first one accepted by FlowStepLambda kind 4 and
                    // passes that result straight back, whether or not it suspended.
                    val models = (target as BrandFilterSheet).viewModel.filterRepository.modelsOf((payload as Brand).id)
                    val predicate = FlowStepLambda(2, null, 4)
                    label = 1
                    CoroutineHelpers.firstMatching(models, predicate, this)
                }
                1 -> result.getOrThrow()
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            13 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    // Works like kind 12, but for the trims of the payload model, with
                    // FlowStepLambda kind 5 as the predicate.
                    val trims = (target as BrandFilterSheet).viewModel.filterRepository.trimsOf((payload as Model).id)
                    val predicate = FlowStepLambda(2, null, 5)
                    label = 1
                    CoroutineHelpers.firstMatching(trims, predicate, this)
                }
                1 -> result.getOrThrow()
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = target as WorkSource
                        val item = payload as WorkItem
                        label = 1
                        // Runs the payload item against the target source through WorkRunner. The
                        // body finishes with Unit once that run completes.
                        if (WorkRunner.run(source, item, this) == intrinsics) return intrinsics
                    }
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = target as ValueCollector
                        val counter = IntBox()
                        // The counter starts at Int.MIN_VALUE and is shared with the
                        // ForwardingCollector that forwards to the target collector.
                        counter.value = Int.MIN_VALUE
                        val source = (payload as FlowHolder).source as StateSource
                        val step = FlowStepLambda(2, null, 6)
                        // The payload holder's source is wrapped with FlowStepLambda kind 6 before
                        // collection, so the collector sees only the transformed values.
                        val transformed = FlowWrapper(source, step, 2)
                        val forwarding = ForwardingCollector(counter, collector)
                        label = 1
                        if (transformed.collect(forwarding, this) == intrinsics) return intrinsics
                    }
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = target as ValueFlow
                        val action = CollectAction(2, payload as FlowHolder)
                        label = 1
                        val counter = IntBox()
                        // Each run builds a fresh IntBox and a CollectAction over the payload
                        // holder, wraps them in a ForwardingCollector and collects the target flow
                        // into it.
                        if (flow.collect(ForwardingCollector(action, counter), this) == intrinsics) return intrinsics
                    }
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            17 -> {
                val viewModel = target as DetailsViewModel
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val repository = viewModel.repository
                            val adId = payload as String
                            val service = repository.api
                            // parseInt throws NumberFormatException for an id such as "12a". That
                            // exception is caught below and reported as a load failure with its
                            // message.
                            val id = Integer.parseInt(adId)
                            // Two queries for the same service and id, a mapper and a fixed
                            // message string go into resultFlow. The string is passed on
                            // unchanged.
                            val results = GraphQlService.resultFlow(
                                QueryLambda(service, id, 0),
                                QueryLambda(service, id, 1),
                                MapperLambda(13),
                                "\u067e\u0627\u0633\u062e\u06cc \u0627\u0632 \u0633\u0631\u0648\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f"
                            )
                            val onStart = StartLambda(1, null, viewModel)
                            // The result flow is wrapped with a StartLambda bound to the view
                            // model and collected into a StateCollector for the same view model.
                            val flow = FlowWrapper(results, onStart)
                            val collector = StateCollector(viewModel)
                            label = 1
                            if (flow.collect(collector, this) == intrinsics) return intrinsics
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Exception) {
                        failure = e
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // Only failures are written to uiState here. A failure with a null message becomes
                // the generic English text.
                if (failure != null) {
                    val state = viewModel.uiState
                    val message = failure.message
                    val loadFailed = LoadFailed(message ?: "An unknown error occurred")
                    state.updateState(null, loadFailed)
                }
                Unit
            }
            18 -> {
                val scope = target as ProducerChannel?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = payload as ProducingFlow
                        // target is cleared before suspending so this instance does not keep the
                        // scope while collectTo runs. The local scope still carries it into the
                        // call.
                        target = null
                        label = 1
                        if (source.collectTo(scope, this) == intrinsics) return intrinsics
                    }
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            19 -> {
                val collector = target as ValueCollector?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val operator = payload as OperatorFlow
                        // Does the same as kind 18, but for an operator flow collected into the
                        // collector taken from target.
                        target = null
                        label = 1
                        if (operator.flowCollect(collector, this) == intrinsics) return intrinsics
                    }
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            20 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = target as ValueFlow
                        val collector = payload as SendingCollector
                        label = 1
                        // Collects the target flow into the payload collector and finishes with
                        // Unit once the flow completes.
                        if (flow.collect(collector, this) == intrinsics) return intrinsics
                    }
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            21 -> {
                var outcome: Any? = Unit
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val channel = payload as EventChannel
                        try {
                            target = null
                            label = 1
                            // Sends Unit on the payload channel, and target is cleared first. The
                            // catch takes any Throwable, including cancellation.
                            if (channel.send(this, Unit) == intrinsics) return intrinsics
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // A failed send reports the channel as closed with its cause
                if (failure != null) {
                    outcome = ChannelClosed(failure)
                }
                // A successful send yields ChannelOutcome(Unit). A failure yields ChannelOutcome
                // wrapping ChannelClosed with the cause.
                ChannelOutcome(outcome)
            }
            22 -> {
                val fullName = payload as String
                val dialog = target as FullNameDialog
                var current: Any? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = dialog.repository.value as AppRepository
                        label = 1
                        // The name from payload is sent through the repository. Its Boolean result
                        // decides what the dialog does next.
                        current = repository.updateFullName(fullName, this)
                        if (current == intrinsics) return intrinsics
                    }
                    1 -> current = result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val saved = current as Boolean
                // Loading is switched off for both outcomes before the dialog acts on the result.
                dialog.setLoading(false)
                // If true, the name is stored in the session, the optional onSaved callback runs
                // and the dialog closes. If false, a short toast with a fixed message appears and
                // the dialog stays open.
                if (saved) {
                    (dialog.session.value as SessionStore).saveFullName(fullName)
                    val onSaved = dialog.onSaved
                    if (onSaved != null) {
                        onSaved.invoke()
                    }
                    dialog.closeDialog(false, false)
                } else {
                    Toast.makeText(
                        dialog.requireContext(),
                        "\u062b\u0628\u062a \u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Unit
            }
            23 -> {
                val controller = target as SlideController
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animator = controller.animator
                        label = 1
                        // The animation target is the negated current offset. For an offset of
                        // 120f it animates to -120f.
                        if (animator.animateTo(0.0f - animator.offset, this) == intrinsics) return intrinsics
                    }
                    // If the animation fails or is cancelled, getOrThrow rethrows here. The
                    // visibility change and the payload runnable after this when then do not run.
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                (controller.visibility.state as MutableValue).setValue(false)
                (payload as Runnable).run()
                Unit
            }
            24 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val api = target as InitializerApi
                        val initializers = payload as List<Any?>
                        label = 1
                        // Runs the payload list of initializers against the target api and
                        // finishes once all of them are done.
                        if (CoroutineHelpers.runInitializers(initializers, api, this) == intrinsics) return intrinsics
                    }
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            25 -> {
                val update = payload as StoreUpdate
                val store = target as StoreCore
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Branches on the cache's current state. Data goes straight to the locked
                        // transform-and-write. A read failure or uninitialized state is read again
                        // first. A closed store rethrows its cause, and the invalid state raises
                        // the store's own error.
                        val state = store.cache.currentState()
                        if (state is StoreData) {
                            val transform = update.transform
                            val callerContext = update.callerContext
                            label = 1
                            // The lock's result is returned directly. If it suspends, label 1
                            // later returns the resumed value unchanged.
                            return store.coordinator().lock(TransformAndWriteBlock(store, callerContext, transform, null), this)
                        }
                        if (state !is StoreReadFailure && state !is StoreUninitialized) {
                            if (state is StoreClosed) {
                                throw state.cause
                            }
                            if (state is StoreInvalidState) {
                                error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            } else {
                                throw NoWhenBranchMatchedException()
                            }
                        }
                        // Only the state the update was issued against may be re-read
                        if (state !== update.lastState) {
                            throw (state as StoreReadFailure).cause
                        }
                        label = 2
                        // After readAndInit completes, label 2 falls through to the same locked
                        // write as the data case, now under label 3.
                        if (StoreCore.readAndInit(store, this) == intrinsics) return intrinsics
                    }
                    1 -> return result.getOrThrow()
                    2 -> result.getOrThrow()
                    3 -> return result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val transform = update.transform
                val callerContext = update.callerContext
                label = 3
                // The locked write's return value is the result of this body, whether it suspends
                // or returns at once.
                store.coordinator().lock(TransformAndWriteBlock(store, callerContext, transform, null), this)
            }
            26 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val transform = target as (Any?, Any?) -> Any?
                    val value = (payload as StoreData).value
                    label = 1
                    // Applies the transform held in target to the payload store value and returns
                    // its result directly.
                    transform.invoke(value, this)
                }
                1 -> result.getOrThrow()
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            27 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val update = target as StoreUpdate
                        val store = payload as StoreCore
                        label = 1
                        // Hands the target update to the payload store's handleUpdate and finishes
                        // with Unit once it completes.
                        if (StoreCore.handleUpdate(store, update, this) == intrinsics) return intrinsics
                    }
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            28 -> {
                val scope = target as ScrollPositionScope
                // This body has no suspension point, so it runs to the end in one call and label
                // is read only as the index.
                result.getOrThrow()
                val state = payload as ScrollPositionState
                val index = label
                scope.scrollTo(state, index)
                Unit
            }
            else -> {
                var current: Any? = null
                var succeeded = false
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            // target holds the value for the profile mutation, and payload holds
                            // the service whose client sends it. The call uses NetworkOnly fetch
                            // policy before it runs.
                            val mutation = UpdateProfileMutation(target as String)
                            val client = (payload as GraphQlService).client
                            val call = GraphQlCall(client, mutation)
                            ExtensionHelpers.setFetchPolicy(call, FetchMode.NetworkOnly)
                            label = 1
                            current = call.execute(this)
                            if (current == intrinsics) return intrinsics
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> try {
                        current = result.getOrThrow()
                    } catch (e: Exception) {
                        failure = e
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                if (failure == null) {
                    try {
                        // succeeded is true only when a response arrived and has no errors. Any
                        // exception leaves it false and is logged below.
                        succeeded = !(current as GraphQlResponse).hasErrors()
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure != null) {
                    Log.i("TAG", "updateProfile Error: ${failure.message}")
                }
                // Returns the Boolean outcome instead of throwing, so callers get false for both
                // failed requests and error responses.
                succeeded
            }
        }
    }

    /**
     * Builds the fresh instance that invoke runs. Most kinds copy target and payload. Kinds 3, 6,
     * 7, 8, 15, 18, 19, 21, 24, 27 and 28 put value into target instead, and kinds 9 to 11 take
     * payload only.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> DispatchLambda(target, payload, continuation, 0)
            1 -> DispatchLambda(target, payload, continuation, 1)
            2 -> DispatchLambda(target, payload, continuation, 2)
            3 -> DispatchLambda(3, continuation, payload).also { it.target = value }
            4 -> DispatchLambda(target, payload, continuation, 4)
            5 -> DispatchLambda(target, payload, continuation, 5)
            6 -> DispatchLambda(6, continuation, payload).also { it.target = value }
            7 -> DispatchLambda(7, continuation, payload).also { it.target = value }
            8 -> DispatchLambda(8, continuation, payload).also { it.target = value }
            9 -> DispatchLambda(9, continuation, payload)
            10 -> DispatchLambda(10, continuation, payload)
            11 -> DispatchLambda(11, continuation, payload)
            12 -> DispatchLambda(target, payload, continuation, 12)
            13 -> DispatchLambda(target, payload, continuation, 13)
            14 -> DispatchLambda(target, payload, continuation, 14)
            15 -> DispatchLambda(15, continuation, payload).also { it.target = value }
            16 -> DispatchLambda(target, payload, continuation, 16)
            17 -> DispatchLambda(target, payload, continuation, 17)
            18 -> DispatchLambda(18, continuation, payload).also { it.target = value }
            19 -> DispatchLambda(19, continuation, payload).also { it.target = value }
            20 -> DispatchLambda(target, payload, continuation, 20)
            21 -> DispatchLambda(21, continuation, payload).also { it.target = value }
            22 -> DispatchLambda(target, payload, continuation, 22)
            23 -> DispatchLambda(target, payload, continuation, 23)
            24 -> DispatchLambda(24, continuation, payload).also { it.target = value }
            25 -> DispatchLambda(target, payload, continuation, 25)
            26 -> DispatchLambda(target, payload, continuation, 26)
            27 -> DispatchLambda(27, continuation, payload).also { it.target = value }
            // Passes label, which for kind 28 is the index, so the new instance scrolls to the
            // same position as this one.
            28 -> DispatchLambda(payload as ScrollPositionState, label, continuation).also { it.target = value }
            else -> DispatchLambda(target, payload, continuation, 29)
        }
    }

    /**
     * Runs the new instance at once with a Unit start value. For every kind except 28, the return
     * value is either the body's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as DispatchLambda
        // Kind 28 returns Unit no matter what its body returns.
        if (kind == 28) {
            lambda.invokeSuspend(Result.success(Unit))
            return Unit
        }
        return lambda.invokeSuspend(Result.success(Unit))
    }
}
