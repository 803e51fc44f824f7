package unnamed

import ir.fentatra.cartech.data.local.models.City
import ir.fentatra.cartech.data.local.models.Province

/**
 * What LocationLoadCoroutine kind 1 reads: the cities and provinces of the lookup tables and the
 * stored province → cities choice (null when none was stored).
 */
class AppliedSelections(
    @JvmField val cities: List<City>,
    @JvmField val provinces: List<Province>,
    @JvmField val selections: Map<Int, List<Int>>?,
)
