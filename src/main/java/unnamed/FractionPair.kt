/*
 * Picks a fraction in 0..1 from two sources, preferring primary, and can fetch both one after the
 * other.
 */
package unnamed

class FractionPair(val primary: FractionSource, val secondary: FractionSource) {

    val ratio: Double
        get() {
            // For example, primary 1.5 and secondary 0.4 give 0.4, and two null values give 1.0.
            val n = primary.value()
            if (n != null && n.toDouble() in 0.0..1.0) return n.toDouble()
            val s = secondary.value()
            if (s != null && s.toDouble() in 0.0..1.0) return s.toDouble()
            return 1.0
        }

    suspend fun runSequentially() { primary.fetch(); secondary.fetch() }
}
