/*
 * Keeps the latest signal in a BehaviorSubject, so new subscribers get it at once; publish wraps
 * Unit and clear wraps null via optional().
 */
package com.beltetia.domain.observable

import com.beltetia.lib.extension.optional
import io.reactivex.subjects.BehaviorSubject
import java.util.Optional
import kotlin.Unit

class MatchInputEvent {
    companion object {
        var observable: BehaviorSubject<Optional<Unit>> = BehaviorSubject.create()

        fun publish() {
            observable.onNext(Unit.optional())
        }

        fun clear() {
            observable.onNext(null.optional())
        }
    }
}
