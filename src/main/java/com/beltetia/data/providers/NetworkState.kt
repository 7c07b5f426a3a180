package com.beltetia.data.providers

/**
 * A networkState is used to indicate the status of a network request:
 * <ul>
 *     <li>Request is running => {@link Status#RUNNING}</li>
 *     <li>Request was successful => {@link Status#SUCCESS}</li>
 *     <li>Request failed => {@link Status#FAILED}</li>
 * </ul>
 * If the request failed, you can retrieve the root cause via {@link #getThrowable()}
 */
data class NetworkState(val status: Status, val throwable: Throwable? = null) {
    enum class Status {
        RUNNING,
        SUCCESS,
        FAILED
    }

    /**
     * LOADED and LOADING are shared instances. As a data class, equality compares status and
     * throwable, so comparing against them works.
     */
    companion object {
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)
        fun error(throwable: Throwable?) = NetworkState(Status.FAILED, throwable)
    }
}
