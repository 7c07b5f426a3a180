/*
 * Emits team slugs as plain strings on a shared PublishSubject, without building a wrapper event
 * object.
 */
package com.beltetia.domain.observable

import io.reactivex.subjects.PublishSubject

class PeerAssessmentEvent {
    companion object {
        var teamObservable: PublishSubject<String> = PublishSubject.create()
        fun publishTeam(teamSlug: String) = teamObservable.onNext(teamSlug)
    }
}
