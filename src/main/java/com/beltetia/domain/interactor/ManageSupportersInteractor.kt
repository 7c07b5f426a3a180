/*
 * Cancels a pending support request or removes an existing support by id, each as a Completable.
 */
package com.beltetia.domain.interactor

import io.reactivex.Completable

interface ManageSupportersInteractor {
    fun cancelPendingSupportRequest(supportId: String): Completable
    fun removeSupport(supportId: String): Completable
}
