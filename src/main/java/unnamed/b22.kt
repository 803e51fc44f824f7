package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class b22(val s: Flow<Any?>, val t: suspend (Any?) -> Any?, val r: Int = 0) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
      // r picks the behaviour, and values other than 0, 1 and 2 take the last branch.
      when (r) {
        0 -> {
          // Runs the action on a safe collector before forwarding the upstream values
          val uCont = ve5(collector, coroutineContext)
          // The continuation is released even if the action throws; upstream values are collected
          // only afterwards.
          try {
            t(uCont)
          } finally {
            uCont.releaseIntercepted()
          }
          
          s.collect(collector)
        }
        1 -> {
          val result = s65()
          val transformed = oe1(result, collector, t)
          s.collect(transformed)
        }
        2 -> {
          val transformedCollector = n22(t, collector)
          try {
            s.collect(transformedCollector)
          } catch (err: j) {
            // Only an abort raised by this collector ends the flow quietly
            if (err.r !== transformedCollector) throw err
            sc4.i(coroutineContext)
          }
        }
        else -> {
          // The same wrapper as case 2, with the collector and action passed in reverse order.
          val sizeFilter = n22(collector, t)
          s.collect(sizeFilter)
        }
      }
    }
}
