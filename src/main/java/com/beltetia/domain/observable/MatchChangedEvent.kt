/*
 * Broadcasts match changes, keyed by match slug, through one shared PublishSubject.
 */
package com.beltetia.domain.observable

import com.beltetia.domain.models.match.event.MatchChangedType
import io.reactivex.subjects.PublishSubject
import java.util.Date

class MatchChangedEvent(
        val matchSlug: String,
        val kickoffAt: Date? = null,
        val type: MatchChangedType,
        val userSlug: String? = null) {

    companion object {
        var matchChangedObservable: PublishSubject<MatchChangedEvent> = PublishSubject.create()

        @JvmOverloads
        fun publish(matchSlug: String? = "", kickoffAt: Date? = null, type: MatchChangedType = MatchChangedType.UPDATED, userSlug: String? = null) {
            matchChangedObservable.onNext(MatchChangedEvent(matchSlug ?: "", kickoffAt, type, userSlug))
        }
    }
}
