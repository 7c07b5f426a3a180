/*
 * Broadcasts team modifications with optional team and club slugs; onTeamModified emits only while
 * the subject has observers, otherwise the call does nothing.
 */
package com.beltetia.domain.observable

import io.reactivex.subjects.PublishSubject

class TeamModifiedEvent(val teamSlug: String? = null, val clubSlug: String? = null) {
    companion object {
        val observable: PublishSubject<TeamModifiedEvent> = PublishSubject.create()

        @JvmStatic
        fun onTeamModified(teamSlug: String?, clubSlug: String?) {
            if (observable.hasObservers()) {
                observable.onNext(TeamModifiedEvent(teamSlug, clubSlug))
            }
        }
    }
}
