package unnamed

/**
 * The remote feature configs as the server sends them, in pairs (on/off, then its message or
 * day count): [app] ad registration, [client] comment registration, [inactive] the offline
 * notification and its inactive days. Mapped by BaseConfigsMapper.
 */
class ConfigsResponse(
    @JvmField val app: Setting<Boolean, String>,
    @JvmField val client: Setting<Boolean, String>,
    @JvmField val inactive: Setting<Boolean, Int>,
) {
    class Setting<A, B>(@JvmField val first: A, @JvmField val second: B)
}
