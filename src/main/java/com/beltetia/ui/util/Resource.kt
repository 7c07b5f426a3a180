/*
 * Models an outcome as either a value or a possibly-null exception.
 */
package com.beltetia.ui.util

sealed class Resource<out T> {

    data class Success<out T>(val data: T) : Resource<T>()
    data class Failure(val exception: Throwable?) : Resource<Nothing>()

    val isSuccess: Boolean get() = this is Success<*>
}
