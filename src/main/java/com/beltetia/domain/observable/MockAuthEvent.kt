/*
 * Emits an auth result, wrapped in an event, to whoever currently subscribes to the shared
 * subject; later subscribers get nothing replayed.
 */
package com.beltetia.domain.observable

import com.beltetia.domain.interactor.AuthInteractor
import io.reactivex.subjects.PublishSubject

class MockAuthEvent(val auth: AuthInteractor.AuthResult) {
    companion object {
        val observable = PublishSubject.create<MockAuthEvent>()

        fun publish(auth: AuthInteractor.AuthResult) {
            this.observable.onNext(MockAuthEvent(auth))
        }
    }
}
