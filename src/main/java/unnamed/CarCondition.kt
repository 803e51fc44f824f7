package unnamed

/** The mileage status chosen in the ads filter (FilterState.mileageStatus); null there means any. */
enum class CarCondition {
    ZERO_KM,
    USED,
    REMITTANCE
}
