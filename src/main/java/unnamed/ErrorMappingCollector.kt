/*
 * Turns one incoming value into one emission on the given collector, with caseIndex choosing how.
 * Indexes 0 to 3 call the stored suspend function: 0 passes the value directly, while 1, 2 and 3
 * spread the first three, four or two array elements as its arguments. Any other index, which the
 * second constructor fixes at 4, turns a Throwable into a GraphQlResult carrying the error.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

class ErrorMappingCollector private constructor(
    val caseIndex: Int,
    val function: Any?,
    val operation: Any?
) {

    constructor(function: Function<*>, caseIndex: Int) : this(caseIndex, function, null)

    constructor(operation: CallbackBase, executor: RequestExecutor) : this(4, executor, operation)

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (caseIndex) {

            0 -> {
                val function2 = function as suspend (Any?) -> Any?
                val invoke = function2(value)
                collector.emit(invoke)
            }

            1 -> {
                val triFun = function as suspend (Any?, Any?, Any?) -> Any?
                val quadFun = value as Array<Any?>
                val o1 = quadFun[0]
                val o2 = quadFun[1]
                val o3 = quadFun[2]
                val apply = triFun(o1, o2, o3)
                collector.emit(apply)
            }

            2 -> {
                val invoke = function as suspend (Any?, Any?, Any?, Any?) -> Any?
                val arg = value as Array<Any?>
                val invoke2 = invoke(
                    arg[0],
                    arg[1],
                    arg[2],
                    arg[3]
                )
                collector.emit(invoke2)
            }

            3 -> {
                val function4 = function as suspend (Any?, Any?) -> Any?
                val arg = value as Array<Any?>
                val invoke = function4(arg[0], arg[1])
                collector.emit(invoke)
            }

            else -> {
                // Turns a failure of the response flow into an error result
                val create = UUID.randomUUID()
                val apiException = value as Throwable
                val callback = operation as CallbackBase
                val wrappedException: ApiException

                // An ApiException is passed on as it is, and any other throwable is wrapped with a
                // fixed message that is given the original throwable.
                if (apiException is ApiException) {
                    wrappedException = apiException
                } else {
                    wrappedException =
                        WrappedException("Error while reading response",
                            apiException
                        )
                }
                // The callback given at construction is carried into the result alongside the
                // exception.
                val dataResult = GraphQlResult(create, callback, null, null, wrappedException, emptyMap(),
                    EmptyContext2, false)
                collector.emit(dataResult)
            }
        }
    }
}
