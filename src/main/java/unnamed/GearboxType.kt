package unnamed

/** Gearbox type, in the ads filter and on the wire (GraphQL enum GearboxType). */
enum class GearboxType {
    AUTOMATIC,
    MANUAL
}
