/*
 * Declares the support-request actions, each a Completable keyed by another user's or player's id:
 * send, accept, decline, or accept becoming a supporter.
 */
package com.beltetia.domain.interactor

import io.reactivex.Completable

interface SupportRequestInteractor {
    fun acceptToBecomeSupporter(otherUserId: String): Completable
    fun sendSupportRequest(playerId: String): Completable
    fun acceptSupportRequest(otherUserId: String): Completable
    fun declineSupportRequest(otherUserId: String): Completable
}
