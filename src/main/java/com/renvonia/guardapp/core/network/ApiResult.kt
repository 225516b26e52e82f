package com.renvonia.guardapp.core.network

/** The outcome of a server call: its value, or the reason it failed. */
sealed class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>()

    /** [code] is the HTTP status, or null when the server could not be reached. */
    data class Failure(val message: String, val code: Int? = null) : ApiResult<Nothing>()

    /**
     * A Failure is ApiResult<Nothing>, so it is returned unchanged as any ApiResult<R> and
     * transform is not called.
     */
    inline fun <R> map(transform: (T) -> R): ApiResult<R> = when (this) {
        is Success -> Success(transform(value))
        is Failure -> this
    }
}
