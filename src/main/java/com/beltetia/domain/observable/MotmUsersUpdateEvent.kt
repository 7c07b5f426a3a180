/*
 * Signals that a match has a new MOTM user, carrying both slugs; unlike the other events, publish
 * is an instance method that emits this already built event on the shared subject.
 */
package com.beltetia.domain.observable

import io.reactivex.subjects.PublishSubject

/**
 * Event typically posted when a new User has been elected as MOTM.
 */
class MotmUsersUpdateEvent(
    /**
     * Match Slug
     */
    val matchSlug: String,
    /**
     * New user elected as MOTM
     */
    val newUserSlug: String) {

    companion object {
        var observable: PublishSubject<MotmUsersUpdateEvent> = PublishSubject.create()
    }

    fun publish() {
        observable.onNext(this)
    }
}
