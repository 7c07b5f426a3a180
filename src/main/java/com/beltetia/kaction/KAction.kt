package com.beltetia.kaction

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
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

    /**
     * Fired by calling it (cancel()); subscribers hear that the action was given up.
     */
    val cancel: Cancel = Cancel()
    private val disposables = CompositeDisposable()

    fun execute(input: I?) {
        when {
            input == null -> errors.onNext(InvalidInput())
            executing.value == true -> errors.onNext(IsExecuting())
            else -> {
                executing.onNext(true)
                disposables.add(work(input)
                    .doFinally { executing.onNext(false) }
                    .subscribe({ outputs.onNext(it!!) }, { errors.onNext(it) }))
            }
        }
    }

    /**
     * Disposes the work that execute started and has not finished.
     */
    fun dispose() {
        disposables.clear()
    }

    class Cancel : Observable<Unit>() {
        private val subject = PublishSubject.create<Unit>()

        override fun subscribeActual(observer: Observer<in Unit>) = subject.subscribe(observer)

        operator fun invoke(value: Unit = Unit) = subject.onNext(value)
    }
}
