/*
 * Relays objects passed to send through one shared PublishSubject to register subscribers, which
 * receive only objects sent after they subscribe, on the Android main thread.
 */
package com.beltetia.data.util.eventbus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventBus @Inject constructor() {

    private val bus: Subject<Any> = PublishSubject.create()

    fun <T : Any> register(eventClass: Class<T>, onNext: (T) -> Unit): Disposable {

        // Matching compares exact runtime classes, so instances of subclasses of eventClass are
        // skipped; disposing the returned Disposable ends delivery, and errors are only printed.
        return bus
                .filter { t: Any -> t.javaClass == eventClass }
                .map { it }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onNext(it as T) },
                        { it.printStackTrace() })
    }

    fun send(o: Any) {
        bus.onNext(o)
    }

    fun toObservable(): Subject<Any> {
        return bus
    }
}
