/*
 * Adapts one upstream flow for a downstream collector, with the behaviour chosen by the mode
 * number fixed at construction. Each emitted value is cast to the type that mode expects, then
 * filtered, converted or wrapped, and at most one result is forwarded per call. Modes that cast
 * throw ClassCastException when the value has another type. Several modes drop values silently,
 * such as empty lists, nulls and sizes too small to use. Any mode not listed, including negative
 * ones, unwraps the integer from an IntValueState.
 */
package unnamed

import ir.fentatra.cartech.data.local.models.CarFuelType
import ir.fentatra.cartech.data.local.models.FuelType
import ir.fentatra.cartech.data.local.models.MotorcycleFuelType
import ir.fentatra.cartech.data.local.models.TruckFuelType
import ir.fentatra.cartech.data.remote.models.Resource
import kotlin.math.roundToInt

class SwitchingFlowCollector(
    @JvmField val downstream: FlowCollector,
    @JvmField val mode: Int,
) : FlowCollector {
    /**
     * Suspends until the downstream emit returns, so upstream backpressure passes straight
     * through. Mode 6 can throw instead of emitting.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val packed = (value as PackedSize).packedValue
                // 9205357640488583168L is the packed form of an unspecified (NaN x NaN) size
                val size: ImageSize? = if (packed == 9205357640488583168L) {
                    ImageSize.ORIGINAL
                } else if (PackedSize.width(packed) >= 0.5f && PackedSize.height(packed) >= 0.5f) {
                    val width = PackedSize.width(packed)
                    // Infinite sides become UNDEFINED and finite ones are rounded, so 99.5 becomes
                    // 100.
                    val widthDimension: ImageDimension = if (width.isFinite()) {
                        PixelDimension(PackedSize.width(packed).roundToInt())
                    } else {
                        Dimensions.UNDEFINED
                    }
                    val height = PackedSize.height(packed)
                    val heightDimension: ImageDimension = if (height.isFinite()) {
                        PixelDimension(PackedSize.height(packed).roundToInt())
                    } else {
                        Dimensions.UNDEFINED
                    }
                    ImageSize(widthDimension, heightDimension)
                } else {
                    null
                }
                if (size != null) {
                    downstream.emit(size)
                }
            }
            // Empty lists are swallowed, so the downstream only sees lists with at least one
            // element.
            1 -> if (!(value as List<*>).isEmpty()) downstream.emit(value)
            2 -> {
                val cached = value as CachedPageData
                val pageEvents = cached.pageController.pageEvents as PageEventFlow
                // The wrapping is nested: the start action wraps the page events, and the
                // completion action wraps that result. The source's two receivers and the
                // cached-event lambda are then bundled with that flow into one payload.
                val startLambda = PageEventLambda(4, null, cached)
                val startFlow = StartActionFlow(pageEvents, startLambda)
                val completionLambda = PageCompletionLambda(1, null, cached)
                val flow = CompletionActionFlow(startFlow, completionLambda, 0)
                val source = cached.source
                val uiReceiver = source.uiReceiver
                val hintReceiver = source.hintReceiver
                val cachedEvent = CachedEventLambda(29, cached)
                downstream.emit(PagingPayload(flow, uiReceiver, hintReceiver, cachedEvent))
            }
            // A holder whose item is null emits nothing.
            3 -> (value as ValueHolder).item?.let { downstream.emit(it) }
            // This mode uses a type check instead of a cast, so other types are filtered out and
            // never throw.
            4 -> if (value is TargetEvent) downstream.emit(value)
            5 -> {
                val packed = (value as PackedConstraints).packedValue
                // Decodes the packed bit layout: a stored value of 1 means a maximum of zero
                val focus = (3L and packed).toInt()
                val shift = ((2 and focus) shr 1) * 3 + ((focus and 1) shl 1)
                val maxWidthIsZero = ((1 shl (18 - shift)) - 1 and (packed shr (shift + 46)).toInt()) - 1 == 0
                val maxHeightIsZero = ((packed shr 33).toInt() and (1 shl (shift + 13)) - 1) - 1 == 0
                // If either maximum is zero, nothing is emitted for this value.
                if (!maxWidthIsZero && !maxHeightIsZero) {
                    // An unbounded side maps to UNDEFINED, not a pixel count.
                    val widthDimension: ImageDimension = if (PackedConstraints.hasBoundedWidth(packed)) {
                        PixelDimension(PackedConstraints.maxWidth(packed))
                    } else {
                        Dimensions.UNDEFINED
                    }
                    val heightDimension: ImageDimension = if (PackedConstraints.hasBoundedHeight(packed)) {
                        PixelDimension(PackedConstraints.maxHeight(packed))
                    } else {
                        Dimensions.UNDEFINED
                    }
                    downstream.emit(ImageSize(widthDimension, heightDimension))
                }
            }
            // FinalState rethrows its stored exception, which ends the collection. DataState
            // forwards only its data.
            6 -> when (val state = value as StoreState) {
                is FinalState -> throw state.finalException
                is DataState -> downstream.emit(state.data)
                is ReadExceptionState, is UninitializedState, is UnsettledState ->
                    error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            7 -> {
                val response = value as GraphQlResponse
                // Only a non-null payload counts as success. Otherwise the error messages are
                // joined with the default ", " separator, or a fixed message is used when errors
                // is null.
                val payload = (response.data as WrappedQueryData?)?.payload
                val resource: Resource<Any?> = if (payload != null) {
                    Resource.Success(payload)
                } else {
                    val errors = response.errors
                    Resource.Error(
                        errors?.joinToString { it.message }
                            ?: "\u067e\u0627\u0633\u062e\u06cc \u0627\u0632 \u0633\u0631\u0648\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f"
                    )
                }
                downstream.emit(resource)
            }
            8 -> {
                val response = value as GraphQlResponse
                // Errors take precedence, so a response carrying both data and errors becomes
                // Error.
                val resource: Resource<Any?> = if (response.hasErrors()) {
                    val errors = response.errors
                    Resource.Error(errors?.joinToString { it.message } ?: "GraphQL error")
                } else {
                    val data = response.data
                    // With no errors and no data, a fixed message is reported.
                    if (data != null) {
                        Resource.Success(data)
                    } else {
                        Resource.Error("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631")
                    }
                }
                downstream.emit(resource)
            }
            // Modes 9 to 11 map each vehicle-specific fuel entry to the common FuelType in the
            // same order. An empty list is still forwarded.
            9 -> downstream.emit((value as List<CarFuelType>).map { FuelType(it.id, it.name) })
            10 -> downstream.emit((value as List<MotorcycleFuelType>).map { FuelType(it.id, it.name) })
            11 -> downstream.emit((value as List<TruckFuelType>).map { FuelType(it.id, it.name) })
            12, 13, 14, 15, 16 -> if (!(value as List<*>).isEmpty()) downstream.emit(value)
            // Null is dropped without a cast, so any other value passes unchanged.
            17 -> if (value != null) downstream.emit(value)
            18, 19, 20, 21, 22, 23 -> if (!(value as List<*>).isEmpty()) downstream.emit(value)
            else -> downstream.emit((value as IntValueState).intValue)
        }
    }
}
