/*
 * These helpers turn combined flow values into single emissions. Array positions must match the
 * order of the combined sources, because each cast fails with ClassCastException on a mismatch.
 */
package unnamed

import ir.fentatra.cartech.data.local.models.FilterState

suspend fun FlowCollector2.emitFilterState(values: Array<Any?>) {
    emit(
        CarFilterSummary(
            values[0] as FilterState,
            values[1] as List<*>,
            values[2] as List<*>,
            values[3] as List<*>,
            values[4] as List<*>,
            values[5] as VehicleType,
            values[6] as String
        )
    )
}

/**
 * Emits the first value not equal to the default. If every value equals the default, or the array
 * is empty, the default itself is emitted.
 */
suspend fun FlowCollector2.emitFirstNonDefault(values: Array<ListenerScope?>) {
    val default = Unit2.default
    var selected: ListenerScope? = null
    for (v in values) {
        if (!Objects2.equals(v, default)) {
            selected = v
            break
        }
    }

    emit(selected ?: default)
}
