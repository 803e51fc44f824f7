/*
 * Wraps many unrelated one-argument callbacks in a single function type. The integer kind picks
 * the action, and target is the value that action captures. Each call to invoke casts target and
 * the argument to the types that kind expects, so a mismatched pair throws ClassCastException.
 * Some branches return a value; the rest run only for side effects and return Unit. Kinds 25 and
 * 26 act as tree visitors that return a traversal action, and kind 25 builds a new kind-25
 * instance to visit a node's stored child.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.os.CancellationSignal
import android.os.Handler
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.room.CoroutinesRoom
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.work.WorkManager
import ir.fentatra.cartech.App
import ir.fentatra.cartech.data.remote.models.comments.CommentItem
import ir.fentatra.cartech.data.remote.models.comments.ToggleReactionResult
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationActivity
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationSelectBrandAndModelFragment
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AdStatsFragment
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AddAdFragment
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.DeleteAdFragment
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.KoinApplication

/**
 * Both kind and target are fixed at construction, so an instance performs the same branch on every
 * call and only the argument varies.
 */
class ActionDispatchLambda(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    /**
     * Builds a kind-26 visitor whose target is ref; event and node are not stored.
     */
    constructor(event: g67, node: rf1, ref: s65) : this(26, ref)

    /**
     * Branches that end with return give their own result; every other branch falls through to the
     * Unit at the end.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Identity rather than equality is checked, so a collection that contains itself
            // prints a placeholder instead of recursing forever while building its string.
            0 -> return if (p1 === target) "(this Collection)" else p1.toString()

            1 -> {
                val encoder = target as ta3
                val element = p1 as x93
                // The value returned by encoder.J is discarded, so this kind yields Unit.
                encoder.J(element, kj0.o0(encoder.a) as String)
            }

            2 -> {
                val map = target as Map<*, *>
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                val builder = StringBuilder()
                // Keys and values are each checked against the enclosing map by identity; for a
                // map m holding the entry m to 1, this gives "(this Map)=1".
                builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                return builder.append(if (value !== map) value.toString() else "(this Map)")
                    .toString()
            }

            // Handles a tap on a row in the brand, model and variant picker.
            3 -> {
                val fragment = target as AdCreationSelectBrandAndModelFragment
                val ce = p1 as DisplayableItem
                val binding = fragment.binding
                val root = binding.root
                val imm = root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden before any state change, so it is dismissed whichever
                // branch runs below.
                imm.hideSoftInputFromWindow(root.windowToken, 0)
                val vm = fragment.getViewModel()
                val hasChildren = ce.hasChildren
                val title = ce.title
                val id = ce.id
                val selected = vm.stateFlow.value
                // A non-brand row picked while a search is active at the brand level goes to
                // handleBrandSelection on the IO dispatcher, and the per-level branches below are
                // skipped.
                if (selected.kind == SelectionKind.BRAND && selected.searchQuery.isNotBlank() && ce.kind != HierarchyLevel.BRAND) {
                    vm.viewModelScope.launch(Dispatchers.IO) { vm.handleBrandSelection(ce) }
                } else {
                    // Ordinal 0 updates brand state, 1 updates model state and 2 updates variant
                    // state; any other ordinal throws.
                    when (selected.kind.ordinal) {
                        0 -> {
                            // Only the tapped id is marked selected. The list is reassigned before
                            // stateFlow.update so that filterItems reads the new markers.
                            vm.brands = vm.brands.map { it.copy(isSelected = it.id == id) }
                            vm.stateFlow.update { state ->
                                state.copy(
                                    items = vm.filterItems(state.searchQuery, vm.brands),
                                    selectedBrand = SelectedOption(id, title),
                                    isComplete = !hasChildren,
                                )
                            }
                            // A brand with no children completes the selection; a brand with
                            // children instead loads its models.
                            if (!hasChildren) {
                                vm.viewModelScope.launch { vm.onBrandSelected() }
                            }
                            if (hasChildren) {
                                // id is a String and toInt throws NumberFormatException if it is
                                // not numeric; for id "12" this stores brandId 12 and calls
                                // loadModels(12).
                                val brandId = id.toInt()
                                vm.brandId = brandId
                                vm.viewModelScope.launch { vm.loadModels(brandId) }
                            }
                        }

                        1 -> {
                            vm.models = vm.models.map { it.copy(isSelected = it.id == id) }
                            vm.stateFlow.update { state ->
                                state.copy(
                                    items = vm.filterItems(state.searchQuery, vm.models),
                                    selectedModel = SelectedOption(id, title),
                                    isComplete = !hasChildren,
                                )
                            }
                            if (!hasChildren) {
                                vm.viewModelScope.launch { vm.onModelSelected() }
                            }
                            if (hasChildren) {
                                // The same numeric parse as for brands applies; a model with
                                // children stores modelId and loads its variants.
                                val modelId = id.toInt()
                                vm.modelId = modelId
                                vm.viewModelScope.launch { vm.loadVariants(modelId) }
                            }
                        }

                        2 -> {
                            // Variants are the deepest level, so isComplete is always true and
                            // onVariantSelected runs on every tap.
                            vm.variants = vm.variants.map { it.copy(isSelected = it.id == id) }
                            vm.stateFlow.update { state ->
                                state.copy(
                                    items = vm.filterItems(state.searchQuery, vm.variants),
                                    selectedVariant = SelectedOption(id, title),
                                    isComplete = true,
                                )
                            }
                            vm.viewModelScope.launch { vm.onVariantSelected() }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            4 -> {
                val fragment = target as AdStatsFragment
                // A null or false argument does nothing; the stats reload also needs a non-null
                // adId.
                if (p1 as Boolean? == true) {
                    val adId = fragment.adId
                    if (adId != null) fragment.loadStats(adId)
                    val entry = fragment.findNavController().b.f()
                    if (entry != null) {
                        val handle = entry.a()
                        handle?.b()
                    }
                }
            }

            5 -> {
                val fragment = target as AddAdFragment
                val categoryId = p1 as String
                val context = fragment.requireContext()
                val intent = Intent(
                    context,
                    AdCreationActivity::class.java
                )
                // The category id travels as an intent extra, and the launch goes through the
                // fragment's activityLauncher rather than a plain startActivity.
                intent.putExtra("EXTRA_CATEGORY_ID", categoryId)
                fragment.activityLauncher.launch(intent)
                val activity = fragment.requireActivity()
                // The transition is applied to the host activity after the launch call.
                applyStartTransition(activity)
            }

            6 -> {
                val lines = target as ze3
                val childOwner = p1 as ge
                // An owner whose j() is Int.MAX_VALUE is skipped entirely.
                if (childOwner.j() != Int.MAX_VALUE) {
                    if (childOwner.a().b) {
                        childOwner.w()
                    }
                    for (entry in childOwner.a().g.entries) {
                        lines.a(entry.key as de, (entry.value as Number).toInt(), childOwner.c())
                    }
                    // The !! on N throws NullPointerException if the parent chain ends before it
                    // reaches lines.a.c().
                    var coordinator = childOwner.c().N!!
                    // walk up from the child's coordinator to the owner's one
                    while (coordinator != lines.a.c()) {
                        for (line in lines.b(coordinator).keys) {
                            // At each level, every key of lines.b(coordinator) is recorded again
                            // with the value lines.c gives for that coordinator.
                            lines.a(line, lines.c(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.N!!
                    }
                }
            }

            7 -> {
                val source = target as i32
                return (p1 as x32).y0(source.a)
            }

            8 -> {
                val view = target as sf
                val scope = p1 as dp3
                val insetsHolder = view.G
                if (insetsHolder.insetsListener.x.g() > 0) {
                    scope.r = true
                    val layoutOwner = scope.u
                    val coordinates = layoutOwner.d0()
                    // scope.s and scope.t are filled from the coordinates only while k63.a reports
                    // that scope.s matches the fixed constant.
                    if (k63.a(scope.s, 9223372034707292159L)) {
                        scope.s = qq2.T(coordinates.m(0L))
                        scope.t = coordinates.e()
                    }
                    layoutOwner.g0().V.b()
                    val size = coordinates.e()
                    val insetsMap = insetsHolder.insetsListener.w
                    // size is packed as width in the high and height in the low 32 bits
                    val width = (size shr 32).toInt()
                    // For example, a packed size of 0x0000043800000780 gives width 1080 and height
                    // 1920.
                    val height = (size and 0xffffffffL).toInt()
                    for (insetsType in sz6.b) {
                        val insets = insetsMap.g(insetsType) as d07
                        sz6.a(scope, (insetsType as rz6).c, insets.h, width, height)
                        // When insets.b holds true, two more pairs of fields (f with j, g with k)
                        // are applied beyond the two that always run.
                        if (insets.b.value as Boolean) {
                            sz6.a(scope, insets.f, insets.j, width, height)
                            sz6.a(scope, insets.g, insets.k, width, height)
                        }
                        sz6.a(scope, insetsType.d, insets.i, width, height)
                    }
                    val rectStates = insetsHolder.insetsListener.y
                    if (rectStates.i()) {
                        val rulers = insetsHolder.insetsListener.z
                        val items = rectStates.a
                        val count = rectStates.b
                        // rulers is read with the same index as rectStates, so it must have at
                        // least count entries; each side of the Rect feeds its own ruler.
                        for (i in 0 until count) {
                            val rectState: y16 = items[i] as t44
                            val ruler = rulers.get(i) as n43
                            val value = rectState.value as Rect
                            scope.a(ruler.b(), value.left)
                            scope.a(ruler.d(), value.top)
                            scope.a(ruler.c(), value.right)
                            scope.a(ruler.a(), value.bottom)
                        }
                    }
                }
            }

            9 -> return (target as i63).a((p1 as ap5).f)

            10 -> {
                val resources = target as Resources
                return ov7.E(p1 as ap5, resources)
            }

            11 -> {
                val app = target as App
                val koinApplication = p1 as KoinApplication
                koinApplication.androidContext(app)
                // The app context is registered before the modules are loaded.
                koinApplication.modules(listOf(appModule, dataModule, presentationModule))
                // The WorkManager factory is set up only while WorkManager is not yet initialized.
                if (!WorkManager.isInitialized()) {
                    koinApplication.workManagerFactory()
                }
            }

            12 -> {
                val dispatcher = target as hr
                val event = p1 as ok0
                val postToHandler = dispatcher.d
                val runnable = dispatcher.n
                // When the flag is false, listeners run at once on the calling thread, in list
                // order. CopyOnWriteArrayList lets the loop continue even if listeners are added
                // or removed meanwhile.
                if (!(postToHandler.value as Boolean)) {
                    for (listener in dispatcher.k as CopyOnWriteArrayList<(Any?) -> Any?>) {
                        listener(event)
                    }
                } else {
                    val handler = dispatcher.m.value as Handler
                    // Removing the pending post before storing the new event means rapid events
                    // collapse into one handler run that delivers only the latest event.
                    handler.removeCallbacks(runnable)
                    (runnable.s as AtomicReference<Any?>).set(event)
                    handler.post(runnable)
                }
            }

            13 -> return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.x(target as Locale, p1 as j66)

            14 -> {
                val value = target as zk
                val writer = p1 as cx6
                writer.b(value)
            }

            15 -> {
                val bytes = target as ByteArray
                val writer = p1 as cx6
                writer.c(bytes)
            }

            16 -> {
                val holder = target as cm3
                (holder.t as fu5).d(null)
            }

            17 -> {
                val owner = target as cw5
                owner.s.l(null, false)
            }

            18 -> {
                val result = target as ToggleReactionResult
                // Returns a new CommentItem with the counts and reaction from the result; all
                // other fields keep their values.
                return (p1 as CommentItem).copy(
                    likesCount = result.likesCount,
                    dislikesCount = result.dislikesCount,
                    reaction = result.reaction,
                )
            }

            19 -> {
                val signal = target as CancellationSignal
                // Only a non-null throwable cancels the signal; a null completion leaves it
                // untouched.
                if (p1 as Throwable? != null) {
                    signal.cancel()
                }
            }

            20 -> {
                val owner = target as op0
                var cached = owner.w
                // The value is built from owner.a on the first call and cached in owner.w, so
                // later calls return the same instance.
                if (cached == null) {
                    cached = ci(owner.a)
                    owner.w = cached
                }
                return cached
            }

            21 -> return CoroutinesRoom.Companion.a(target as Callable<*>, p1 as ne5)

            22 -> {
                val client = target as k11
                val lazyResource = client.j
                val cause = p1 as Throwable?
                if (cause != null) {
                    client.h.A(ty1(cause))
                }
                // The value of lazyResource is read and closed only when b() reports true.
                if (lazyResource.b()) {
                    (lazyResource.value as vw1).close()
                }
            }

            23 -> {
                val fragment = target as DeleteAdFragment
                (p1 as String)
                val binding = fragment.binding
                // The argument is only cast to String; the delete button is then enabled again.
                binding.deleteButton.isEnabled = true
            }

            24 -> {
                (target as od1).B = true
            }

            25 -> {
                // ContinueTraversal is the default; the action changes only when node.r.E is
                // false, and then the whole subtree is skipped.
                var action = yg6.ContinueTraversal
                val event = target as g67
                val node = p1 as rf1
                if (!node.r.E) {
                    action = yg6.SkipSubtreeAndContinueTraversal
                } else {
                    val child = node.G
                    if (child != null) {
                        val visitor = ActionDispatchLambda(25, event)
                        // The stored child is visited with a fresh kind-25 visitor, and its
                        // descendants are walked through tx.K only if that visit continues.
                        if (visitor.invoke(child) == action) {
                            tx.K(child, visitor)
                        }
                    }
                    // Both G and F are cleared on every node that is not skipped, whether or not
                    // it had a child.
                    node.G = null
                    node.F = null
                }
                return action
            }

            26 -> {
                val ref = target as s65
                val node = p1 as rf1
                val action: yg6
                // Nodes with E false are skipped with their subtrees; every other node has G reset
                // and traversal continues.
                if (!node.E) {
                    action = yg6.SkipSubtreeAndContinueTraversal
                } else {
                    if (node.G != null) {
                        h43.b("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                    }
                    node.G = null
                    ref.r = ref.r
                    action = yg6.ContinueTraversal
                }
                return action
            }

            27 -> {
                val predicate = target as eg1
                val node = p1 as mc2
                // Nodes that are not ng1 always pass, and ng1 nodes are kept only when the
                // predicate returns true.
                return if (node is ng1) (predicate.invoke(node) as Boolean) else true
            }

            28 -> {
                val serializer = target as xq5
                val exception = p1 as xw0
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception)
                // After logging, a fresh wq5 is returned, built from serializer.r.a(null) with its
                // other two fields null, rather than rethrowing the exception.
                return wq5(serializer.r.a(null), null, null)
            }

            else -> {
                // Any kind not matched above, including negative values, lands here.
                val owner = target as x62
                val entry = p1 as v64
                return wn0(1, owner, entry)
            }
        }
        return Unit
    }
}
