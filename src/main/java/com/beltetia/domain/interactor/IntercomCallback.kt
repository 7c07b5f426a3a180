/*
 * Reports an Intercom request's outcome: a possibly null status code on success, or the throwable
 * on failure.
 */
package com.beltetia.domain.interactor

interface IntercomCallback {
    fun success(statusCode: Int?)
    fun failure(throwable: Throwable)
}
