package ir.fentatra.cartech.data.remote.models

/**
 * A generic sealed class that wraps a result as either a success or an error.
 *
 * @param T The type of data held by a success.
 */
sealed class Resource<out T> {
    /**
     * Represents a successful result.
     * @param data The data of type T.
     */
    data class Success<T>(val data: T) : Resource<T>()

    /**
     * Represents a failed result.
     * @param message The error message.
     * @param throwable The underlying exception, if any.
     */
    data class Error(val message: String, val throwable: Throwable? = null) : Resource<Nothing>()
}
