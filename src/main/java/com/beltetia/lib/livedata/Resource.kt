/*
 * Pairs a value of type T with a Status, an optional failure and optional empty-state strings, and
 * the companion factories build one instance per status.
 */
package com.beltetia.lib.livedata

/**
 * Each factory sets only the field its status uses and leaves the other optional fields null.
 */
data class Resource<T>(val status: Status, val data: T? = null, val error: Throwable? = null, val emptyStateData: Map<String, String>? = null) {

    companion object {
        fun <T> success(data: T): Resource<T> {
            return Resource(Status.SUCCESS, data)
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, data)
        }

        fun <T> error(throwable: Throwable? = null): Resource<T> {
            return Resource(Status.ERROR, error = throwable)
        }

        fun <T> empty(emptyStateData: Map<String, String>? = null): Resource<T> {
            return Resource(Status.EMPTY, emptyStateData = emptyStateData)
        }
    }
}
