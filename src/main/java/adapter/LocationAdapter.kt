package adapter

import ir.fentatra.cartech.data.local.models.Province
import shared.NameRowAdapter

/** location area: the provinces of the ad wizard's province picker; a tap picks one (onItemClick). */
class LocationAdapter(
    onItemClick: (Province) -> Unit,
    @Suppress("unused") private val onFindByLocation: () -> Unit,
) : NameRowAdapter<Province>({ it.name }, onItemClick)
