/*
 * A FlowCollector that runs one of several emit behaviours, chosen by the kind tag each
 * constructor fixes, with the untyped delegate, source and state slots holding that behaviour's
 * collaborators. Kind 0 filters by a changing key, 1 maps a category list to a display name, 2 and
 * 3 emit a running accumulation, 4 drops values while a predicate holds, 5 copies request data
 * onto a GraphQlResult, and the rest forward through gn7.N. Mutable state lives in Ref objects the
 * caller supplies, so it persists between emissions.
 */
package unnamed

import ir.fentatra.cartech.data.local.models.AdCategory
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CategoryNameFlow private constructor(
    val kind: Int,
    val delegate: Any?,
    val source: Any?,
    val state: Any?
) : FlowCollector<Any?> {

    /**
     * nb6.b(context) is computed once here, so every emit of this instance reuses the same state.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) :
        this(6, forwardTo(downstream), context, nb6.b(context))

    constructor(downstream: FlowCollector<Any?>, pref: CarFilterViewModel, vehicleType: VehicleType) :
        this(1, downstream, pref, vehicleType)

    /**
     * The request supplies the UUID copied onto each result, and a non-null errors value switches
     * on the extra context added in emit.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        executor: RequestExecutor,
        request: UploadInfo,
        errors: HasErrors?,
        timestamp: Long
    ) : this(5, downstream, request, errors)

    constructor(matched: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) :
        this(4, downstream, matched, predicate)

    /**
     * The caller passes the kind, and the parameters are reordered so that downstream goes to
     * delegate, operation to source and accumulator to state.
     */
    constructor(
        accumulator: Ref.ObjectRef<Any?>,
        operation: suspend (Any?, Any?) -> Any?,
        downstream: FlowCollector<Any?>,
        kind: Int
    ) : this(kind, downstream, operation, accumulator)

    constructor(distinct: pe1, previousKey: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) :
        this(0, downstream, distinct, previousKey)

    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            // Passes a value on only when its selected key changes
            val previousKey = state as Ref.ObjectRef<Any?>
            val key = (source as pe1).s.invoke(value)
            val previous = previousKey.element
            // A stored key identical to ke4.a lets the value through, and otherwise equals
            // decides; starting from ke4.a, keys 1, 1, 2 pass the first and third values.
            if (previous === ke4.a || previous != key) {
                previousKey.element = key
                (delegate as FlowCollector<Any?>).emit(value)
            }

        } else if (kind == 1) {
            val _vehicleType = state as VehicleType
            val pref = source as CarFilterViewModel
            val list: List<AdCategory> = value as List<AdCategory>
            // vehicleTypeIndex is evaluated inside the lambda once per category checked, and the
            // first category whose id equals it wins.
            val matchedCategory: AdCategory? =
                list.firstOrNull { it.id == pref.vehicleTypeIndex(_vehicleType) }

            val mapped = if (matchedCategory != null && matchedCategory.name != null) {
                matchedCategory.name
            } else {

                // Reached when the list is empty, no id matches, or the match has a null name;
                // each vehicle type then gets a fixed label.
                when (_vehicleType) {
                    VehicleType.CAR -> "\u062e\u0648\u062f\u0631\u0648"
                    VehicleType.MOTORCYCLE -> "\u0645\u0648\u062a\u0648\u0631"
                    VehicleType.HEAVY -> "\u0633\u0646\u06af\u06cc\u0646"
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            (delegate as FlowCollector<Any?>).emit(mapped)


        } else if (kind == 2) {
            // The first value seeds the accumulator
            val accumulator = state as Ref.ObjectRef<Any?>
            val oldValue = accumulator.element
            // An accumulator still holding rq2.b takes the value as it is, so with addition the
            // inputs 1, 2, 3 emit 1, 3, 6.
            if (oldValue === rq2.b) {
                accumulator.element = value
            } else {
                val operation = source as suspend (Any?, Any?) -> Any?
                accumulator.element = operation(oldValue, value)
            }
            (delegate as FlowCollector<Any?>).emit(accumulator.element)

        } else if (kind == 3) {
            val accumulator = state as Ref.ObjectRef<Any?>
            val runner = source as MultiTaskRunnable
            val oldState = accumulator.element
            // Unlike kind 2 there is no seed check, so the first value is combined with whatever
            // the accumulator starts with.
            val newState = runner.accumulate(oldState, value)
            accumulator.element = newState
            (delegate as FlowCollector<Any?>).emit(accumulator.element)
        } else if (kind == 4) {
            // Once the predicate has failed, every later value passes unchecked
            val downstream = delegate as FlowCollector<Any?>
            val matched = source as Ref.BooleanRef
            if (matched.element) {
                downstream.emit(value)
            } else {
                val predicate = state as suspend (Any?) -> Boolean
                // Values are dropped while the predicate returns true; the first false sets
                // matched and is itself emitted.
                if (!predicate(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
        } else if (kind == 5) {
            val graphqlDatum = delegate as FlowCollector<Any?>

            val httpRequest1 = (source as UploadInfo).requestUuid

            val dispatcher = state as HasErrors?

            val builder = (value as GraphQlResult).newBuilder()
            builder.requestUuid = httpRequest1

            // The EventHolder context is added only when an errors value was given at
            // construction.
            if (dispatcher != null) {
                System.currentTimeMillis()
                builder.addContext(EventHolder(2))
            }

            val queryData = builder.build()
            graphqlDatum.emit(queryData)

        } else {
            // Every other kind hands the context, the value, the precomputed state and the
            // forwarding lambda to gn7.N.
            gn7.N(source as CoroutineContext, value, state, delegate as suspend (Any?) -> Unit)
        }


    }

    private companion object {
        /**
         * Wraps the downstream emit as a plain suspend function so it can be passed to gn7.N.
         */
        fun forwardTo(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
    }

}
