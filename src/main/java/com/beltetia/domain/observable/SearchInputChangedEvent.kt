/*
 * Broadcasts search query changes on a shared BehaviorSubject; new subscribers immediately get the
 * most recent query, once one exists, possibly null.
 */
package com.beltetia.domain.observable

import io.reactivex.subjects.BehaviorSubject

class SearchInputChangedEvent(val query: String?) {
    companion object {
        var searchInputChangedObservable: BehaviorSubject<SearchInputChangedEvent> = BehaviorSubject.create<SearchInputChangedEvent>()

        fun publish(query: String?) {
            searchInputChangedObservable.onNext(SearchInputChangedEvent(query))
        }
    }
}
