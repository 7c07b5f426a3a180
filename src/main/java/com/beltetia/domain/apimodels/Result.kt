package com.beltetia.domain.apimodels

// A generic class that contains data and status about loading this data.

sealed class Result<out T> {
    /**
     * data may be null even on success.
     */
    data class Success<out T>(val data: T?) : Result<T>()
    data class Failure(val exception: BeltetiaAPIException?) : Result<Nothing>()

    /**
     * This checks the type only, not whether data is non-null.
     */
    val isSuccess: Boolean get() = this is Success
}
