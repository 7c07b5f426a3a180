package com.beltetia.kaction

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * An action that turns an input into work: execute(input) subscribes to work(input) and passes its
 * values to outputs and its failures to errors, while executing is true. An execute call while
 * one runs, or with a null input, only sends IsExecuting or InvalidInput to errors.
 */
class KAction<I, O>(private val work: (I) -> Observable<O>) {
    val outputs: PublishSubject<O> = PublishSubject.create()
    val errors: PublishSubject<Throwable> = PublishSubject.create()
    val executing: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    fun execute(input: I?) {
        when {
            input == null -> errors.onNext(InvalidInput())
            executing.value == true -> errors.onNext(IsExecuting())
            else -> {
                executing.onNext(true)
                work(input)
                    .doFinally { executing.onNext(false) }
                    .subscribe({ outputs.onNext(it!!) }, { errors.onNext(it) })
            }
        }
    }
}
